/*
 * Wraps the enquiry screens' server calls: lookups for cities, names, companies, assignees,
 * countries, service categories, statuses, contact types and reference types, plus loading one
 * enquiry, loading the home list, saving an enquiry and uploading its attachment. Each public
 * method gets a Retrofit call from EnquiryApi.invoke(), enqueues it at once and returns nothing.
 * The outcome arrives later through the callback that handle builds from the caller's two lambdas.
 * The class holds no fields, so its methods share no state here.
 */
package com.id.salesoperations.data.repositories

import com.id.salesoperations.data.network.EnquiryApi
import com.id.salesoperations.data.network.model.AddEnquiryAttachResponse
import com.id.salesoperations.data.network.model.AddEnquiryResponse
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.CompanyResponse
import com.id.salesoperations.data.network.model.ContactTypeResponse
import com.id.salesoperations.data.network.model.CountryResponse
import com.id.salesoperations.data.network.model.EnquiryHomeListResponse
import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.network.model.NameListItem
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.SalesListReq
import com.id.salesoperations.data.network.model.ServiceCategoryResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.addenquiry.GetEnqItemResponse
import com.id.salesoperations.viewmodel.addenquiry.AddEnquiryRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The enquiry-side calls, all on EnquiryApi, in the same form as SalesRepository: each method
 * enqueues one call and reports through the two handlers. As there, an HTTP error status calls
 * neither handler.
 */
class EnquiryRepository {

    /**
     * Turns the two lambdas into one Retrofit Callback. Every public method below passes its
     * handlers through here, so changing this changes how all of them report.
     */
    private fun <T> handle(successHandler: (T) -> Unit, failureHandler: (Throwable) -> Unit) =
        object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // body() is also null for a successful response with no content, so that case
                // reaches neither handler either, and the caller is never told the call finished.
                response.body()?.let(successHandler)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Retrofit calls onFailure for transport errors and for exceptions while building
                // the request or converting the response, so a body that fails to parse lands here
                // rather than in successHandler.
                failureHandler(t)
            }
        }

    /**
     * sehKey goes to the API unchanged, as whatever Number the caller holds.
     */
    fun getEnquiryItem(sehKey: Number, successHandler: (GetEnqItemResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().getEnquiryItem(sehKey).enqueue(handle(successHandler, failureHandler))
    }

    fun getCity(profileKey: Long, successHandler: (CityResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().getCity(profileKey).enqueue(handle(successHandler, failureHandler))
    }

    /**
     * Unlike the other lookups, the handler receives the list itself rather than a wrapper
     * response.
     */
    fun getNames(profileKey: Long, successHandler: (List<NameListItem>) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().getNames(profileKey).enqueue(handle(successHandler, failureHandler))
    }

    fun getCompany(profileKey: Long, successHandler: (CompanyResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().getCompany(profileKey).enqueue(handle(successHandler, failureHandler))
    }

    /**
     * Takes no profileKey, unlike the city, name, company and country lookups, so this request
     * carries no profile.
     */
    fun getAssignedto(successHandler: (AssignedToResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().getAssignedTo().enqueue(handle(successHandler, failureHandler))
    }

    fun getCountry(profileKey: Long, successHandler: (CountryResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().getCountry(profileKey).enqueue(handle(successHandler, failureHandler))
    }

    fun getCategory(successHandler: (ServiceCategoryResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().getCategory().enqueue(handle(successHandler, failureHandler))
    }

    /** Enquiry statuses: the document type "ENQ", as SalesRepository asks "SOE" for sales operations. */
    fun getStatus(roleCode: String, successHandler: (StatusList) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().getStatus(roleCode = roleCode, docTypeCode = "ENQ").enqueue(handle(successHandler, failureHandler))
    }

    fun getContacttype(successHandler: (ContactTypeResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().getContacttype().enqueue(handle(successHandler, failureHandler))
    }

    fun addEnquirySave(request: AddEnquiryRequest, successHandler: (AddEnquiryResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().addEnquiry(request).enqueue(handle(successHandler, failureHandler))
    }

    /** The file goes as the part "imageFile" under filename, as in SalesRepository.updateAttachment. */
    fun addEnquirySaveAttach(file: RequestBody, primaryKey: RequestBody, filename: String,
                             successHandler: (AddEnquiryAttachResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().addEnquiryAttach(MultipartBody.Part.createFormData("imageFile", filename, file), primaryKey)
            .enqueue(handle(successHandler, failureHandler))
    }

    /**
     * Callers pass request first and profileKey second, but EnquiryApi takes profileKey first, so
     * the arguments are swapped here.
     */
    fun getRefereneType(request: EnquiryListRequest, profileKey: Long,
                        successHandler: (ReferenceTypeResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        EnquiryApi.invoke().getRefereneType(profileKey, request).enqueue(handle(successHandler, failureHandler))
    }

    fun getHomeEnquiryList(profileKey: Long, enquiryListRequest: SalesListReq,
                           successHandler: (EnquiryHomeListResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        // The body is a SalesListReq even though the parameter is named enquiryListRequest.
        EnquiryApi.invoke().getHomeEnquiryList(profileKey, enquiryListRequest).enqueue(handle(successHandler, failureHandler))
    }
}
