/*
 * Response envelope for a notification update, where the data result is a plain String.
 */
package com.id.salesoperations.data.network.model.notification

class UpdateNotificationResponse(
    val data: String,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
