/*
 * Page of ConversationListItem rows, with total as a Long and aggregates kept as a String.
 */
package com.id.salesoperations.data.network.model.notification

import com.id.salesoperations.data.network.model.salesops_details.ConversationListItem

class NotificationConversationDetailData(
    val data: List<ConversationListItem>,
    val aggregates: String,
    val total: Long
)
