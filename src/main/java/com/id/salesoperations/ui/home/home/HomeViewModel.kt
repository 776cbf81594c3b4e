/*
 * Runs the home screen's server requests and reports their progress to the attached HomeListener.
 * Each request method first calls the matching Started callback, then passes the repository's
 * result to Success or Failure. A new repository is created for every call. Because the listener
 * is optional, requests still run when none is set, but nothing is notified. The notification
 * count is also kept as LiveData for observers.
 */
package com.id.salesoperations.ui.home.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.id.salesoperations.data.network.model.LoginRequest
import com.id.salesoperations.data.network.model.PasswordReset
import com.id.salesoperations.data.repositories.HomeRepository
import com.id.salesoperations.data.repositories.SalesRepository
import com.id.salesoperations.data.repositories.UserRepository

import io.reactivex.disposables.CompositeDisposable

class HomeViewModel : ViewModel() {

    var homeListener: HomeListener? = null
    private val disposables = CompositeDisposable()
    /**
     * Holds the latest count as text. It starts at "0", so observers see a value before any fetch
     * completes.
     */
    val notificationCount = MutableLiveData<String>()

    init {
        notificationCount.value = "0"
    }

    fun onLogoutClick(username: String, deviceId: String) {
        homeListener?.onLogoutStarted()
        // Only the username is checked, and deviceId may be empty. An empty username fails with a
        // fixed message before any request is made.
        if (username.isEmpty()) {
            homeListener?.onLogoutFailure("Invalid Username or Password")
            return
        }

        val loginRequest = LoginRequest().apply {
            userCode = username
            this.deviceId = deviceId
        }
        val logoutResponse = UserRepository().userLogout(loginRequest)
        // Success here only means the request was issued, since the LiveData has not yet produced
        // a value.
        homeListener?.onLogoutSuccess(logoutResponse)

    }

    fun getPlannedUnplannedList(userKey: Long, date: String) {
        homeListener?.homeServiceStarted()
        HomeRepository().getHomePlannedUnplannedList(userKey, date, {
            // A null response reaches the failure handler below instead.
            if (it != null) {
                homeListener?.homeServiceSuccess(it)
            }
        }, {
            homeListener?.homeServiceFailure("Invalid Response")
        })
    }


    fun getExecutive() {
        homeListener?.onExecutiveStarted()
        SalesRepository().getExecutive({
            // A null executive response is reported explicitly as a failure inside the success
            // callback.
            if (it == null) {
                homeListener?.onExecutiveFailure("exec response Null")
            } else {
                homeListener?.onExecutiveSuccess(it)
            }
        }, {
            homeListener?.onExecutiveFailure("Invalid Response")
        })
    }


    fun getNotificationCount(profileKey: Long) {
        homeListener?.getNotificationCountStarted()
        HomeRepository().getNotificationCount(profileKey, {
            if (it != null) {
                // Null data is reported as a failure, and so is a null response (below).
                if (it.data != null) {
                    // postValue can be called from any thread and applies the value on the main
                    // thread later, so this works whichever thread runs the callback.
                    notificationCount.postValue(it.data)
                    homeListener?.getNotificationCountSuccess(it)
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
        HomeRepository().passwordChange(pass, {
            // A null response reaches the failure handler below instead.
            if (it != null) {
                homeListener?.getPasswordChangeSuccess(it)
            }
        }, {
            homeListener?.getPasswordChangeFailure("Invalid Response")
        })
    }

}
