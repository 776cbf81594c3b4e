/*
 * Defines the callbacks through which the notification view model reports three operations (list
 * loading, item update and conversation detail), each as a started, success and failure step.
 * NotificationFragment implements it and sets itself as the view model's notificationListener.
 */
package com.id.salesoperations.ui.home.notification

import com.id.salesoperations.data.network.model.notification.NotificationConversationDetailResponse
import com.id.salesoperations.data.network.model.notification.NotificationListResponse
import com.id.salesoperations.data.network.model.notification.UpdateNotificationResponse

interface NotificationListener {
    fun getNotificationListStarted()
    fun getNotificationListSuccess(notificationListResponse: NotificationListResponse)
    fun getNotificationListFailure(message: String)
    fun updateNotificationItemStarted()
    fun updateNotificationItemSuccess(updateNotificationResponse: UpdateNotificationResponse)
    fun updateNotificationItemFailure(message: String)

    fun getConversationDetailStarted()
    fun getConversationDetailSuccess(notificationConversationDetailResponse: NotificationConversationDetailResponse?)
    fun getConversationDetailFailure(message: String)
}
