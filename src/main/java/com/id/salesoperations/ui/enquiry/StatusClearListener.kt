package com.id.salesoperations.ui.enquiry

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout

import com.id.salesoperations.ui.home.enquiry.enq_status

/**
 * On click, removes the enq_status key through the shared editor, commits synchronously with any
 * pending edits, then hides the layout.
 */
class StatusClearListener(private val editor: SharedPreferences.Editor, private val layout: LinearLayout) : View.OnClickListener {
        override fun onClick(v: View) {
            editor.remove(enq_status)
            editor.commit()
            layout.visibility= View.GONE
        }
    }
