/*
 * Logs the text of a tapped sales-type list item under the tag "type name"; as an object, one
 * shared instance serves every list using it.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.util.Log
import android.view.View
import android.widget.AdapterView

object SalesTypeSuccessItemClickListener : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        Log.e("type name",parent!!.getItemAtPosition(position).toString())

    }

}
