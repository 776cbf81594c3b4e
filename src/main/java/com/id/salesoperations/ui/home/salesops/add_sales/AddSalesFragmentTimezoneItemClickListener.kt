/*
 * Singleton AdapterView click handler that looks up the item at the clicked position and converts
 * it to a string.
 */
package com.id.salesoperations.ui.home.salesops.add_sales

import android.view.View
import android.widget.AdapterView

internal object AddSalesFragmentTimezoneItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        parent.getItemAtPosition(position).toString()
    }
}
