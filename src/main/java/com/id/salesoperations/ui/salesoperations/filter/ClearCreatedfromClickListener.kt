/*
 * Clears the saved created-from filter on click: removes the sales_createdfrom key, commits
 * synchronously through the supplied editor, then hides the layout that showed it.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
import com.id.salesoperations.ui.home.salesops.sales_createdfrom

class ClearCreatedfromClickListener(private val editor: SharedPreferences.Editor, private val createdfromlayout: LinearLayout) : View.OnClickListener {

    override fun onClick(view: View?) {
        editor.remove(sales_createdfrom)
        editor.commit()
        createdfromlayout.visibility = View.GONE
    }

}
