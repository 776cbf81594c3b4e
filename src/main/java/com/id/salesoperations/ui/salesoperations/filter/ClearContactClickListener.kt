/*
 * Clears the saved contact filter on click: removes the sales_contact key, commits synchronously
 * through the supplied editor, then hides the layout that showed it.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
import com.id.salesoperations.ui.home.salesops.sales_contact

class ClearContactClickListener(private val editor: SharedPreferences.Editor, private val contactlayout: LinearLayout) : View.OnClickListener {

    override fun onClick(view: View?) {
        editor.remove(sales_contact)
        editor.commit()
        contactlayout.visibility = View.GONE
    }

}
