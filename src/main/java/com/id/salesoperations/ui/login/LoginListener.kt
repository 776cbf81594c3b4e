/*
 * Callbacks from LoginViewModel to the screen: a started/success/failure trio for login and a
 * matching trio for sending an OTP, with success passing the response LiveData.
 */
package com.id.salesoperations.ui.login

import androidx.lifecycle.LiveData

import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.OtpResponse

interface LoginListener {

    fun onStarted()
    fun onSuccess(loginResponse: LiveData<LoginResponse>)
    fun onFailure(message : String)
    fun sendOtpStarted()
    fun sendOtpSuccess(otpResponse: LiveData<OtpResponse>)
    fun sendOtpFailure(message: String)

}
