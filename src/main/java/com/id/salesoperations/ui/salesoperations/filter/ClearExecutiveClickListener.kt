/*
 * Clears the saved executive filter on click: removes the sales_executive key, commits
 * synchronously through the supplied editor, then hides the layout that showed it.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
import com.id.salesoperations.ui.home.salesops.sales_executive

class ClearExecutiveClickListener(private val editor: SharedPreferences.Editor, private val execlayout: LinearLayout) : View.OnClickListener {

    override fun onClick(view: View?) {
        editor.remove(sales_executive)
        editor.commit()
        execlayout.visibility = View.GONE
    }

}
