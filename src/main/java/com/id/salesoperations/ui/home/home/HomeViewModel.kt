package com.id.salesoperations.ui.home.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.HomePlannedUnplannedResponse
import com.id.salesoperations.data.network.model.LoginRequest
import com.id.salesoperations.data.network.model.PasswordReset
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.notification.NotificationCountResponse
import com.id.salesoperations.data.repositories.HomeRepository
import com.id.salesoperations.data.repositories.SalesRepository
import com.id.salesoperations.data.repositories.UserRepository

import io.reactivex.disposables.CompositeDisposable

class HomeViewModel : ViewModel() {

    var homeListener: HomeListener? = null
    private val disposables = CompositeDisposable()
    val notificationCount = MutableLiveData<String>()

    init {
        // Starts at "0", so observers have a count to show before the first fetch finishes.
        notificationCount.value = "0"
    }

    fun onLogoutClick(username: String, deviceId: String) {
        homeListener?.onLogoutStarted()
        // Only an empty username is rejected. deviceId is passed on unchecked.
        if (username.isEmpty()) {
            homeListener?.onLogoutFailure("Invalid Username or Password")
            return
        }

        val loginRequest = LoginRequest().apply {
            userCode = username
            this.deviceId = deviceId
        }
        val logoutResponse = UserRepository().userLogout(loginRequest)
        // Success is reported as soon as the LiveData exists. The actual logout outcome comes
        // later through it.
        homeListener?.onLogoutSuccess(logoutResponse)

    }

    fun getPlannedUnplannedList(userKey: Long, date: String) {
        homeListener?.homeServiceStarted()
        var homeResponse: HomePlannedUnplannedResponse? = null
        HomeRepository().getHomePlannedUnplannedList(userKey, date, {
            // A null response reaches the failure handler below instead.
            if (it != null) {
                homeResponse = it
                homeListener?.homeServiceSuccess(homeResponse!!)
            }
        }, {
            homeListener?.homeServiceFailure("Invalid Response")
        })
    }


    fun getExecutive() {
        homeListener?.onExecutiveStarted()
        var tempResponse: ExecutiveResponse? = null
        SalesRepository().getExecutive({
            // Here a null response is reported as a failure, unlike the other requests in this
            // class.
            if (it == null) {
                homeListener?.onExecutiveFailure("exec response Null")
            } else {
                tempResponse = it
                homeListener?.onExecutiveSuccess(tempResponse!!)
            }
        }, {
            homeListener?.onExecutiveFailure("Invalid Response")
        })
    }


    fun getNotificationCount(profileKey: Long) {
        homeListener?.getNotificationCountStarted()
        var notificationCountResponse: NotificationCountResponse? = null
        HomeRepository().getNotificationCount(profileKey, {
            if (it != null) {
                notificationCountResponse = it
                // Null data is reported as a failure, and so is a null response (below).
                if (notificationCountResponse!!.data != null) {
                    // postValue rather than setValue, so this may run off the main thread.
                    // Observers receive the value later on the main thread.
                    notificationCount.postValue(notificationCountResponse!!.data)
                    homeListener?.getNotificationCountSuccess(notificationCountResponse!!)
                } else {
                    homeListener?.getNotificationCountFailure("Unable to fetch data")
                }
            }
        }, {
            homeListener?.getNotificationCountFailure("Invalid Response")
        })
    }

    fun passwordUpdate(pass: PasswordReset) {
        homeListener?.getPasswordChangeStarted()
        var response: CommonResponse1? = null
        HomeRepository().passwordChange(pass, {
            // A null response reaches the failure handler below instead.
            if (it != null) {
                response = it
                homeListener?.getPasswordChangeSuccess(response!!)
            }
        }, {
            homeListener?.getPasswordChangeFailure("Invalid Response")
        })
    }

}
