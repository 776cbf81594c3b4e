/*
 * Status-only reply with two success flags and message text, type and code, but no data payload.
 */
package com.id.salesoperations.data.network.model

data class AddEnquiryAttachResponse (
    val isSuccessful: Boolean,
    val message: String,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
