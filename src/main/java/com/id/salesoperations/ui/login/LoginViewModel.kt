/*
 * Turns login and forgot-password clicks into UserRepository calls and reports progress through
 * loginListener, which the activity sets. Each action signals started first, rejects empty input
 * through the failure callback, and otherwise hands the repository's LiveData straight to the
 * success callback, so the outcome is read by observing it.
 */
package com.id.salesoperations.ui.login

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.id.salesoperations.data.network.model.LoginRequest
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.OtpResponse
import com.id.salesoperations.data.repositories.UserRepository

class LoginViewModel (application: Application) : AndroidViewModel(application){

    /**
     * While null, every callback is skipped through ?. and the caller gets no feedback.
     */
    var loginListener:LoginListener?    = null


    fun onLoginButtonClick(view: View,username:String,password:String,deviceId:String,fcmId : String){
        loginListener?.onStarted()
        if(username.isEmpty()||password.isEmpty()){
            loginListener?.onFailure("Invalid Username or Password")
            return
        }
        // For example, username "a" and password "" stop at the check above with onFailure, and no
        // request is built.
        val loginRequest = LoginRequest()
        loginRequest.userCode = username
        loginRequest.userPassword = password
        loginRequest.deviceId = deviceId

        // A new repository is created for each call.
        val userRepository = UserRepository()
        val response = userRepository.userLogin(loginRequest)
        // Success here only means the request was started; the activity checks the response's
        // success flag.
        loginListener?.onSuccess(response)

    }

    fun onForgotPasswordClick(view:View,username: String) {
        loginListener?.sendOtpStarted()

        if (username.isEmpty()) {
            loginListener?.sendOtpFailure("Invalid Username")
            return
        }

        val userRepository = UserRepository()
        val response = userRepository.sendOtp(username)
        loginListener?.sendOtpSuccess(response)

    }

}
