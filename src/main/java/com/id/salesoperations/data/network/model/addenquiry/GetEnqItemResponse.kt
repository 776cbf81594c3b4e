package com.id.salesoperations.data.network.model.addenquiry

import com.id.salesoperations.data.network.model.EnquiryListItem2

/**
 * The payload is a single EnquiryListItem2. Every field is declared non-null.
 */
class GetEnqItemResponse(
    val data: EnquiryListItem2,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
