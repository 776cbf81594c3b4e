/*
 * Defines the callback contract for the home screen's requests. Each request has a Started
 * callback and matching Success and Failure callbacks. Success receives the response, and Failure
 * receives a message. This applies to logout, the home service, password change, the sales list,
 * executives, the enquiry list and the notification count.
 */
package com.id.salesoperations.ui.home.home

import androidx.lifecycle.LiveData

import com.id.salesoperations.data.network.model.EnquiryHomeListResponse
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.HomePlannedUnplannedResponse
import com.id.salesoperations.data.network.model.LogoutResponse
import com.id.salesoperations.data.network.model.SalesHomeListResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.notification.NotificationCountResponse

interface HomeListener {
    /**
     * Receives the LiveData returned for the request rather than a finished result, so the outcome
     * is known only once that LiveData is observed.
     */
    fun onLogoutSuccess(logoutResponse: LiveData<LogoutResponse>)

    fun getSalesListSuccess(salesHomeListResponse: SalesHomeListResponse)
    fun getEnquiryListSuccess(enquiryHomeListResponse: EnquiryHomeListResponse)
    fun getNotificationCountSuccess(notificationCountResponse: NotificationCountResponse)
    fun getPasswordChangeSuccess(commonResponse: CommonResponse1)
    fun onLogoutFailure(message: String)
    fun homeServiceSuccess(homePlannedUnplannedResponse: HomePlannedUnplannedResponse)
    fun homeServiceFailure(message: String)

    fun getPasswordChangeFailure(message: String)
    fun onLogoutStarted()
    fun homeServiceStarted()
    fun getPasswordChangeStarted()
    fun getSalesListFailure(message: String)
    fun getSalesListStarted()
    /**
     * The type allows null, yet HomeViewModel sends a null executive response to
     * onExecutiveFailure instead of here.
     */
    fun onExecutiveSuccess(executiveResponse: ExecutiveResponse?)
    fun onExecutiveFailure(message: String)
    fun onExecutiveStarted()
    fun getEnquiryListFailure(message: String)
    fun getEnquiryListStarted()
    fun getNotificationCountStarted()
    fun getNotificationCountFailure(message: String)
    /**
     * The only member with a body, so implementers need not override it.
     */
    fun onSortApplied(sorttype: String, sortorder: String){
        //do nothing
    }
}
