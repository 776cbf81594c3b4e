/*
 * On click, removes the enquiry_number key, but saves with apply, so the in-memory preferences
 * change at once while the disk write happens in the background; then it hides the layout.
 */
package com.id.salesoperations.ui.enquiry

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout

import com.id.salesoperations.ui.home.enquiry.enquiry_number

class EnquiryNumberClearListener(private val editor: SharedPreferences.Editor, private val layout: LinearLayout) : View.OnClickListener {
        override fun onClick(v: View) {
            editor.remove(enquiry_number)
            editor.apply()
            layout.visibility= View.GONE
        }
    }
