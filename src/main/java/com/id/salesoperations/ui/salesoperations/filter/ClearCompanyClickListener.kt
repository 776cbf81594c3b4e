/*
 * Clears the saved company filter on click: removes the sales_company key, commits synchronously
 * through the supplied editor, then hides the layout that showed it.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.content.SharedPreferences
import android.view.View
import android.widget.LinearLayout
import com.id.salesoperations.ui.home.salesops.sales_company

class ClearCompanyClickListener(private val editor: SharedPreferences.Editor, private val companylayout: LinearLayout) : View.OnClickListener {

    override fun onClick(view: View?) {
        editor.remove(sales_company)
        editor.commit()
        companylayout.visibility = View.GONE

    }

}
