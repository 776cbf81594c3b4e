package com.id.salesoperations.data.network.model.addenquiry

import com.id.salesoperations.data.network.model.EnquiryItem

/**
 * The payload is a single EnquiryItem. Every field is declared non-null.
 */
class GetEnqItemResponse(
    val data: EnquiryItem,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
