/*
 * Holds one enquiry search row; only sehKey is typed Any, the rest are String.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class EnquirySearchItem(
    val sehKey: Any,
    val sehAssignedToName: String,
    val sehCompanyName: String,
    val sehStatusName: String,
    val sehCreatedDate: String
)
