package com.id.salesoperations.ui.home.enquiry.add_enquiry

import android.view.View
import android.widget.AdapterView

/**
 * Item-click listener that reads the chosen entry's text from the adapter and then does nothing
 * with it.
 */
internal object AutocompleteItemClickListener : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        val selectedNameItem = parent.getItemAtPosition(position).toString()
    }

}
