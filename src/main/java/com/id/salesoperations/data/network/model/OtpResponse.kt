/*
 * Pairs a UserData payload with two success flags, a message, type and code.
 */
package com.id.salesoperations.data.network.model

class OtpResponse(
    val isSuccessful: Boolean,
    val message: String,
    val data: UserData,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
