/*
 * Fetches the home enquiry list through a new EnquiryRepository on each call and reports to
 * whatever HomeListener is attached: first a started call, then success with the non-null response
 * or failure with a fixed message.
 */
package com.id.salesoperations.ui.home.enquiry

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.id.salesoperations.data.network.model.SalesListReq
import com.id.salesoperations.data.repositories.EnquiryRepository
import com.id.salesoperations.ui.home.home.HomeListener
import io.reactivex.disposables.CompositeDisposable

class EnquiryViewModel(application: Application) : AndroidViewModel(application){

    // Declare a reference for HomeListener to easily call its method
    var homeListener : HomeListener? = null

    // Container for Rx subscriptions
    private val disposables = CompositeDisposable()

    /**
     * With no listener attached the request still runs but its results are dropped. A null success
     * value triggers no callback at all, so the listener never hears back.
     */
    fun getHomeEnquiryList (profileKey : Long, enquiryListRequest: SalesListReq) {

        homeListener?.getEnquiryListStarted()

        Log.e("enquiryListRequest", Gson().toJson(enquiryListRequest).toString())

        val enquiryRepository = EnquiryRepository()
        enquiryRepository.getHomeEnquiryList(profileKey, enquiryListRequest, {
            it?.let {
                Log.e("Response success ", it.toString())
                homeListener?.getEnquiryListSuccess(it)
            }
        }, {
            Log.e("Response failure ", "throwable error")
            homeListener?.getEnquiryListFailure("Invalid Response")
        })

    }

}
