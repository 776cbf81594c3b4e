/*
 * A second item-click listener with the same behaviour: it reads the picked entry's text and keeps
 * no result.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.view.View
import android.widget.AdapterView

internal object AutocompleteSecondItemClickListener : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        val selectedNameItem = parent.getItemAtPosition(position).toString()
    }

}
