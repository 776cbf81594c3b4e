/*
 * One enquiry list page whose total and aggregates are untyped, so Gson chooses their runtime
 * types.
 */
package com.id.salesoperations.data.network.model

class EnquiryHomeListData(
    val total: Any,
    val data: List<EnquiryListItem>,
    val aggregates: Any
)
