/*
 * Has the same status fields as AddEnquiryAttachResponse, plus a non-null AddEnquiryData payload
 * in data.
 */
package com.id.salesoperations.data.network.model

data class AddEnquiryResponse(
    val isSuccessful: Boolean,
    val message: String,
    val data: AddEnquiryData,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
