/*
 * Handles a tap on a contact-name list row by looking up the matching entry in the supplied
 * response and logging its first name.
 */
package com.id.salesoperations.ui.salesoperations.filter

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.id.salesoperations.data.network.model.ContactnameList
import com.id.salesoperations.data.network.model.ContactnameResponse

class ContactnameSuccessItemClickListener(private val contactnameResponse: ContactnameResponse) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val contactname = parent!!.getItemAtPosition(position).toString()
        // Position indexes both the visible list and contactnameResponse.data.data, so the rows
        // must keep the response's order; an out-of-range position or a non-ContactnameList
        // element throws.
        val contactnamelist = contactnameResponse.data.data[position] as ContactnameList

        Log.e("firstname",contactnamelist.cccFirstName as String)
    }

}
