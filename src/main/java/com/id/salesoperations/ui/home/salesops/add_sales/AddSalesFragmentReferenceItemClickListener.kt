/*
 * Shared, stateless item-click handler for an AdapterView that, on each click, fetches the clicked
 * position's item and calls toString() on it.
 */
package com.id.salesoperations.ui.home.salesops.add_sales

import android.view.View
import android.widget.AdapterView

internal object AddSalesFragmentReferenceItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        parent.getItemAtPosition(position).toString()
    }
}
