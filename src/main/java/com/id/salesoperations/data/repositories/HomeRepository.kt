/*
 * Wraps three Retrofit calls (home planned/unplanned data, notification count and password change)
 * in callback style. Each method enqueues an asynchronous request and returns without waiting;
 * when the call ends, exactly one of its two handlers runs. A response that carries a body goes to
 * the success handler. An HTTP error, an empty body or a transport error goes to the failure
 * handler. The class keeps no state, so its methods may be called in any order and more than once.
 */
package com.id.salesoperations.data.repositories

import com.id.salesoperations.data.network.EnquiryApi
import com.id.salesoperations.data.network.SalesOpsApi
import com.id.salesoperations.data.network.model.HomePlannedUnplannedResponse
import com.id.salesoperations.data.network.model.PasswordReset
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.notification.NotificationCountResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class HomeRepository{

    /**
     * Both arguments go to getHomeData unchanged. The result comes back only through the handlers,
     * never as a return value.
     */
    fun getHomePlannedUnplannedList(
            userKey: Long,
            date: String,
            successHandler: (response: HomePlannedUnplannedResponse) -> Unit,
            failureHandler: (error: Throwable) -> Unit
    ) {
        EnquiryApi().getHomeData(userKey, date).enqueue(object :
                Callback<HomePlannedUnplannedResponse> {

            // For example, a 404 yields a null body, so the failure handler gets an HttpException
            // whose code() is 404. A 204 with no content lands there too, with code 204.
            override fun onResponse(
                call: Call<HomePlannedUnplannedResponse>,
                response: Response<HomePlannedUnplannedResponse>
            ) {
                // body() is null for non-2xx responses and for empty bodies; those reach the
                // failure handler.
                response.body()?.let { successHandler(it) } ?: failureHandler(HttpException(response))
            }


            // Called for transport problems such as no connection, a timeout or a body that cannot
            // be converted. The Throwable is passed on as it is.
            override fun onFailure(call: Call<HomePlannedUnplannedResponse>, t: Throwable) {
                failureHandler(t)
            }
        })
    }

    /**
     * Follows the same contract as getHomePlannedUnplannedList, but goes through SalesOpsApi and
     * is keyed by profileKey.
     */
    fun getNotificationCount(profileKey: Long, successHandler: (NotificationCountResponse) -> Unit,
                              failureHandler: (Throwable) -> Unit){

        SalesOpsApi().getNotificationCount(profileKey).enqueue(object :
            Callback<NotificationCountResponse>{

            override fun onFailure(call: Call<NotificationCountResponse>, t: Throwable) {
                failureHandler(t)
            }

            override fun onResponse(call: Call<NotificationCountResponse>, response: Response<NotificationCountResponse>) {
                // As above, an HTTP error status reaches the failure handler.
                response.body()?.let{
                    successHandler(it)
                } ?: failureHandler(HttpException(response))
            }

        })

    }

    /**
     * The PasswordReset object is sent as given. Any CommonResponse1 from a 2xx response reaches
     * successHandler without its content being inspected, so callers must check it themselves.
     */
    fun passwordChange(pass: PasswordReset, successHandler: (response : CommonResponse1)-> Unit,
                       failureHandler: (error: Throwable) -> Unit){

        SalesOpsApi().restPassword(pass).enqueue(object : Callback<CommonResponse1>{
            override fun onFailure(call: Call<CommonResponse1>, t: Throwable) {
                failureHandler(t)
            }

            override fun onResponse(
                call: Call<CommonResponse1>,
                response: Response<CommonResponse1>
            ) {

                // A password change rejected with an error status gives a null body, which reaches
                // the failure handler.
                response.body()?.let {
                    successHandler(it)
                } ?: failureHandler(HttpException(response))

            }

        })
    }

}
