/*
 * Callbacks from ForgotPasswordViewModel to its host activity: a started, success and failure trio
 * for password reset and another for OTP, with success carrying the repository's LiveData.
 */
package com.id.salesoperations.ui.forgotpassword

import androidx.lifecycle.LiveData
import com.id.salesoperations.data.network.model.LoginResponse

interface ForgotPasswordListener {

    fun forgotPasswordStarted()
    fun forgotPasswordSuccess(loginResponse: LiveData<LoginResponse>)
    fun forgotPasswordFailure(message: String)

    fun otpSubmitStarted()
    fun otpSubmitSuccess(loginResponse: LiveData<LoginResponse>)
    fun otpSubmitFailure(message: String)
}
