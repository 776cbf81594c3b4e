/*
 * Response envelope that wraps the NotificationListItemData page with message fields and the
 * success flag.
 */
package com.id.salesoperations.data.network.model.notification

class NotificationListResponse(
    val data: NotificationListItemData,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
