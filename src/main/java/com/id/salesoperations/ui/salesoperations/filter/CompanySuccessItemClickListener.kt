/*
 * Logs the text of a tapped list item under the tag companyname; being an object, one instance
 * serves every list it is attached to.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.util.Log
import android.view.View
import android.widget.AdapterView

object CompanySuccessItemClickListener : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // The !! throws if the adapter view passed in is null.
        Log.e("companyname",parent!!.getItemAtPosition(position).toString())
    }

}
