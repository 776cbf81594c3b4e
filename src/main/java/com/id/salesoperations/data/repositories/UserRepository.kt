/*
 * Wraps the login, OTP, password reset, logout and executive-list calls. Five methods enqueue a
 * request and return a MutableLiveData exposed as LiveData. The callback fills it with the
 * response body, or with null on network failure, HTTP error or empty body, and observers cannot
 * tell these cases apart. getExecutive instead reports through success and failure callbacks. No
 * state is shared between calls, since each method creates its own LiveData.
 */
package com.id.salesoperations.data.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.id.salesoperations.data.network.SalesOpsApi
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.LoginRequest
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.LogoutResponse
import com.id.salesoperations.data.network.model.OtpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepository{

    /**
     * Returns at once with an empty LiveData that gets a value when the response arrives. On
     * network failure null is posted, as on an HTTP error.
     */
    fun userLogin(loginRequest: LoginRequest ): LiveData<LoginResponse> {
        // Created per call, so two logins in a row give two independent LiveData objects, each set
        // once when its own response arrives.
        val data = MutableLiveData<LoginResponse>()

        SalesOpsApi().userLogin(loginRequest).enqueue(object :
            Callback<LoginResponse> {

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                Log.e("error",t.message.toString())
                // Assigning value, unlike postValue, is allowed only on the main thread; Retrofit
                // delivers callbacks there on Android by default.
                data.value = null
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                data.value = response.body()
                Log.e("loginResponse",data.toString())
            }
        })

        return data
    }


    /**
     * Takes only the user code. The result arrives later in the returned LiveData, which is set to
     * null on any failure.
     */
    fun sendOtp(userCode : String ): LiveData<OtpResponse> {
        val data = MutableLiveData<OtpResponse>()

        SalesOpsApi().sendOtp(userCode).enqueue(object :
            Callback<OtpResponse> {

            override fun onFailure(call: Call<OtpResponse>, t: Throwable) {
                Log.e("error",t.message.toString())
                data.value = null
            }

            override fun onResponse(call: Call<OtpResponse>, response: Response<OtpResponse>) {
                // An OtpResponse with content is set here even if it reports an error; only a
                // missing body becomes null.
                data.value = response.body()
                Log.e("loginResponse",data.toString())
            }
        })

        return data
    }

    /**
     * Reuses LoginRequest and yields a LoginResponse like userLogin, but goes through verifyOtp.
     * Observers must treat null as a failure of either the network or the server.
     */
    fun submitOtp(loginRequest: LoginRequest ): LiveData<LoginResponse> {
        val data = MutableLiveData<LoginResponse>()

        SalesOpsApi().verifyOtp(loginRequest).enqueue(object :
            Callback<LoginResponse> {

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                Log.e("error",t.message.toString())
                data.value = null
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                data.value = response.body()
                Log.e("loginResponse",data.toString())
            }
        })

        return data
    }


    /**
     * Takes a LoginRequest and reports through LiveData, unlike HomeRepository.passwordChange,
     * which takes a PasswordReset and reports through handlers.
     */
    fun resetPassword(loginRequest: LoginRequest ): LiveData<LoginResponse> {
        val data = MutableLiveData<LoginResponse>()

        SalesOpsApi().resetPassword(loginRequest).enqueue(object :
            Callback<LoginResponse> {

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                Log.e("error",t.message.toString())
                data.value = null
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                data.value = response.body()
                Log.e("loginResponse",data.toString())
            }
        })

        return data
    }

    /**
     * Same pattern as the login methods. A failed logout leaves the observer with null, so a
     * caller that clears local session data on null does so whether or not the server recorded the
     * logout.
     */
    fun userLogout(loginRequest: LoginRequest): LiveData<LogoutResponse> {
        val data = MutableLiveData<LogoutResponse>()
        SalesOpsApi().userLogout(loginRequest).enqueue(object :
            Callback<LogoutResponse> {

            override fun onFailure(call: Call<LogoutResponse>, t: Throwable) {
                Log.e("error",t.message.toString())
                data.value = null
            }

            override fun onResponse(call: Call<LogoutResponse>, response: Response<LogoutResponse>) {
                data.value = response.body()
                Log.e("loginResponse",data.toString())
            }
        })

        return data
    }

    /**
     * Takes no input. Exactly one handler runs per call, on the thread where Retrofit delivers
     * callbacks.
     */
    fun getExecutive(
            successHandler: (response: ExecutiveResponse) -> Unit,
            failureHandler: (error: Throwable?) -> Unit
    ) {
        // Unlike the LiveData methods, this one passes errors to the caller; an HTTP error status or
        // an empty body reaches failureHandler with null.
        SalesOpsApi().getExecutive().enqueue(object: Callback<ExecutiveResponse> {
            override fun onResponse(call: Call<ExecutiveResponse>, response: Response<ExecutiveResponse>) {
                response.body()?.let {
                    successHandler(it)
                } ?: failureHandler(null)
            }

            // t is declared nullable here to match failureHandler, so it is passed on without a
            // null check. A non-null value therefore marks a transport error, and null marks an
            // HTTP or empty-body problem.
            override fun onFailure(call: Call<ExecutiveResponse>, t: Throwable?) {
                failureHandler(t)
            }
        })
    }

}
