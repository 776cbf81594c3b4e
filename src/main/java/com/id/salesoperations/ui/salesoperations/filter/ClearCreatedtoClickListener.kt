/*
 * Clears the saved created-to filter on click: removes the sales_createdto key, commits
 * synchronously through the supplied editor, then hides the layout that showed it.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
import com.id.salesoperations.ui.home.salesops.sales_createdto

class ClearCreatedtoClickListener(private val editor: SharedPreferences.Editor, private val createdtolayout: LinearLayout) : View.OnClickListener {

    override fun onClick(view: View?) {
        editor.remove(sales_createdto)
        editor.commit()
        createdtolayout.visibility = View.GONE
    }

}
