/*
 * Clears the saved transtype filter on click: removes the sales_transtype key, commits
 * synchronously through the supplied editor, then hides the layout that showed it.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
import com.id.salesoperations.ui.home.salesops.sales_transtype

class ClearTranstypeClickListener(private val editor: SharedPreferences.Editor, private val transtypelayout: LinearLayout) : View.OnClickListener {

    override fun onClick(view: View?) {
        editor.remove(sales_transtype)
        editor.commit()
        transtypelayout.visibility = View.GONE
    }

}
