/*
 * Response envelope whose data nests the NotificationConversationDetailData conversation page.
 */
package com.id.salesoperations.data.network.model.notification

class NotificationConversationDetailResponse(
    val message: String,
    val data: NotificationConversationDetailData,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
