/*
 * Response envelope whose count arrives in data as a String, not as a number.
 */
package com.id.salesoperations.data.network.model.notification

class NotificationCountResponse(
    val data: String,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
