/*
 * Relays three notification requests to a new SalesRepository on each call and reports each
 * outcome to whatever listener the host has assigned. Each method signals "started" first, then
 * hands the repository a success lambda and an error lambda. A null response produces no success
 * callback, and every error becomes the fixed text "Invalid Response".
 */
package com.id.salesoperations.ui.home.notification

import androidx.lifecycle.ViewModel

import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.network.model.SalesListReq
import com.id.salesoperations.data.network.model.notification.NotificationListItem
import com.id.salesoperations.data.repositories.SalesRepository

import io.reactivex.disposables.CompositeDisposable

class NotificationViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Nullable, so requests made while it is unset still run but report nothing; the host must
     * assign it before calling any method here.
     */
    var notificationListener: NotificationListener? = null

    fun getNotificationLst(profileKey: Long, enquiryListRequest: SalesListReq) {
        notificationListener?.getNotificationListStarted()
        // The error's own detail is dropped; callers only ever see the fixed failure message.
        SalesRepository().getNotificationList(
            profileKey, enquiryListRequest,
            { responseData ->
                responseData?.let { notificationListener?.getNotificationListSuccess(it) }
            },
            { error ->
                notificationListener?.getNotificationListFailure("Invalid Response")
            }
        )
    }

    fun updateNotificationItem(notificationListItem: NotificationListItem) {
        notificationListener?.updateNotificationItemStarted()
        SalesRepository().updateNotificationItem(
            notificationListItem,
            { responseData ->
                responseData?.let { notificationListener?.updateNotificationItemSuccess(it) }
            },
            { error ->
                notificationListener?.updateNotificationItemFailure("Invalid Response")
            }
        )
    }

    fun getConversationDetail(profileKey: Long, enquiryListRequest: EnquiryListRequest) {
        notificationListener?.getConversationDetailStarted()
        SalesRepository().getConversationDetail(
            profileKey,
            enquiryListRequest,
            { response ->
                response?.let { notificationListener?.getConversationDetailSuccess(it) }
            },
            { error ->
                notificationListener?.getConversationDetailFailure("Invalid Response")
            }
        )
    }
}
