/*
 * Handles a tap on a reference list row by looking up the matching entry in the supplied response
 * and logging its domain name.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.id.salesoperations.data.network.model.ReferenceList
import com.id.salesoperations.data.network.model.ReferenceResponse

class ReferenceSuccessItemClickListener(private val referenceResponse: ReferenceResponse) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val reference = parent!!.getItemAtPosition(position).toString()
        // Position indexes both the visible list and referenceResponse.data.data, so the rows must
        // keep the response's order; an out-of-range position or a non-ReferenceList element
        // throws.
        val referencelist = referenceResponse.data.data[position] as ReferenceList

        Log.e("ref",referencelist.rchDomainName as String)
    }

}
