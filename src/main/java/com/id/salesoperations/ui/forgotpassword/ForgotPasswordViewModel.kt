/*
 * Validates reset and OTP input, builds a LoginRequest, calls UserRepository, and passes the
 * returned LiveData to the listener without observing it itself. Each call fires the matching
 * Started callback first, so the host shows progress even when validation fails and the Failure
 * callback follows at once.
 */
package com.id.salesoperations.ui.forgotpassword

import android.view.View
import androidx.lifecycle.ViewModel
import com.id.salesoperations.data.network.model.LoginRequest
import com.id.salesoperations.data.repositories.UserRepository

class ForgotPasswordViewModel : ViewModel() {

    /**
     * Every use goes through ?., so with no listener set, requests are still sent but their
     * results and errors are dropped.
     */
    var forgotPasswordListener: ForgotPasswordListener? = null

    fun submitOtp(
        view: View,
        username: String,
        otp: String
    ) {

        forgotPasswordListener?.otpSubmitStarted()
        if (username.isNullOrEmpty() || otp.isNullOrEmpty()) {
                forgotPasswordListener?.otpSubmitFailure("Invalid OTP")
                return

        } else {

            // An OTP request carries only the user code and OTP; the other request fields are left
            // unset.
            val request = LoginRequest()
            request.userCode = username
            request.otp = otp

            val loginResponse = UserRepository().submitOtp(request)
            forgotPasswordListener?.otpSubmitSuccess(loginResponse)
        }
    }

    fun submitResetPassword(
        view: View,
        username: String,
        password: String,
        deviceId: String,
        fcmId : String,
        otp : String
    ) {

        forgotPasswordListener?.forgotPasswordStarted()
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
                forgotPasswordListener?.forgotPasswordFailure("Invalid Username or Password")
            return
        } else {

            val request = LoginRequest()
            request.userCode = username
            request.userPassword = password
            request.deviceId = deviceId
            request.fcmId = fcmId
            request.otp = otp

            // A new repository is made on each call; the response arrives later through the
            // returned LiveData, not here.
            val loginResponse = UserRepository().resetPassword(request)
            forgotPasswordListener?.forgotPasswordSuccess(loginResponse)
        }
    }
}
