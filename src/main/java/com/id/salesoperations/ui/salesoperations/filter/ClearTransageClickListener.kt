/*
 * Clears the saved transage filter on click: removes the sales_transage key, commits synchronously
 * through the supplied editor, then hides the layout that showed it.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
import com.id.salesoperations.ui.home.salesops.sales_transage

class ClearTransageClickListener(private val editor: SharedPreferences.Editor, private val transagelayout: LinearLayout) : View.OnClickListener {

    override fun onClick(view: View?) {
        editor.remove(sales_transage)
        editor.commit()
        transagelayout.visibility = View.GONE
    }

}
