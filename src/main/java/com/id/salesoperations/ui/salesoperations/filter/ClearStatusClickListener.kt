/*
 * Clears the saved status filter on click: removes the sales_status key, commits synchronously
 * through the supplied editor, then hides the layout that showed it.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
import com.id.salesoperations.ui.home.salesops.sales_status

class ClearStatusClickListener(private val editor: SharedPreferences.Editor, private val statuslayout: LinearLayout) : View.OnClickListener {

    override fun onClick(view: View?) {
        editor.remove(sales_status)
        editor.commit()
        statuslayout.visibility = View.GONE
    }

}
