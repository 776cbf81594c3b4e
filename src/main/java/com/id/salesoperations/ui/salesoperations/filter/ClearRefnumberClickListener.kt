/*
 * Clears the saved reference-number filter on click: removes the sales_refnum key, commits
 * synchronously through the supplied editor, then hides the layout that showed it.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
import com.id.salesoperations.ui.home.salesops.sales_refnum

class ClearRefnumberClickListener(private val editor: SharedPreferences.Editor, private val refnumberlayout: LinearLayout) : View.OnClickListener {

    override fun onClick(view: View?) {
        editor.remove(sales_refnum)
        editor.commit()
        refnumberlayout.visibility = View.GONE
    }

}
