/*
 * Holds one search row as a serFrom string plus nullable EnquirySearchItem, SalesListItem and
 * ConvSearchItem slots.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

import com.id.salesoperations.data.network.model.SalesListItem

data class SearchItem(
    var serFrom: String,
    var enq: EnquirySearchItem?,
    var sales: SalesListItem?,
    var conver: ConvSearchItem?
)
