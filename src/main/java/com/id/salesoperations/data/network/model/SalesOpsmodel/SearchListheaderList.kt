/*
 * Holds the EnquirySearchItem entries under headerList, and nothing else.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class SearchListheaderList(
    val headerList: List<EnquirySearchItem>
)
