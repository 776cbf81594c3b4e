package com.id.salesoperations.ui.enquiry

import android.view.View
import android.widget.AdapterView

/**
 * Stateless shared row-tap listener that reads the tapped position's item from the parent adapter
 * and converts it to a string.
 */
object StatusItemClickListener : AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>, view: View,
                                 position: Int, id: Long)
        {

            val selectedItem = parent.getItemAtPosition(position).toString()
        }
    }
