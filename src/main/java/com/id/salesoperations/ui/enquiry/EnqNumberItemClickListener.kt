/*
 * Row-tap listener that takes the tapped item's text and looks up its index in cList; indexOf
 * returns -1 when no element equals that string.
 */
package com.id.salesoperations.ui.enquiry

import android.view.View
import android.widget.AdapterView

class EnqNumberItemClickListener(val cList: ArrayList<Any>) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>, view: View,
                                 position: Int, id: Long) {
            val selectedItem = parent.getItemAtPosition(position).toString()
            val selectedIndex = cList.indexOf(selectedItem)

        }
    }
