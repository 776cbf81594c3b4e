/*
 * Page of NotificationListItem rows, with a Long total and aggregates kept as a String.
 */
package com.id.salesoperations.data.network.model.notification

class NotificationListItemData(
    val data: List<NotificationListItem>,
    val aggregates: String,
    val total: Long
)
