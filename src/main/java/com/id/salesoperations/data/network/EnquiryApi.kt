/*
 * Declares HTTP requests for lists, lookups, saves and a file upload as a Retrofit interface,
 * whose companion invoke operator builds the implementation. EnquiryApi() wires an OkHttp client
 * with body logging and 60-second timeouts to Retrofit over Api.baseURL and Gson. Each method
 * returns an unexecuted Call, and Gson maps its JSON reply into the named model type. Enqueued
 * callbacks arrive on the Android main thread.
 */
package com.id.salesoperations.data.network

import com.id.salesoperations.data.network.model.AddEnquiryAttachResponse
import com.id.salesoperations.data.network.model.AddEnquiryResponse
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.CityResponse
import com.id.salesoperations.data.network.model.CompanyResponse
import com.id.salesoperations.data.network.model.ContactTypeResponse
import com.id.salesoperations.data.network.model.CountryResponse
import com.id.salesoperations.data.network.model.EnquiryHomeListResponse
import com.id.salesoperations.data.network.model.EnquiryListItem
import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.network.model.HomePlannedUnplannedResponse
import com.id.salesoperations.data.network.model.NameListItem
import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.SalesHomeListResponse
import com.id.salesoperations.data.network.model.SalesListReq
import com.id.salesoperations.data.network.model.ServiceCategoryResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.addenquiry.GetEnqItemResponse
import com.id.salesoperations.viewmodel.addenquiry.AddEnquiryRequest

import android.os.Handler
import android.os.Looper

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface EnquiryApi {

    /**
     * The profile key goes as a query parameter after the path, e.g. 7L is sent as profileKey=7.
     */
    @GET("getcmsContactsView?")
    fun getNames(
        @Query("profileKey") profileKey : Long
    ): Call<List<NameListItem>>

    @GET("getCityList?")
    fun getCity(
        @Query("profileKey") profileKey : Long
    ): Call<CityResponse>

    /**
     * The key travels as decimal text in a Where-Clause header, while Gson writes the request
     * object as the JSON body.
     */
    @POST("search/getRefereneType")
    fun getRefereneType(
        @Header("Where-Clause") profileKey : Long,
        @Body request: EnquiryListRequest
    ): Call<ReferenceTypeResponse>

    @POST("saveAddShipEnquiry")
    fun addEnquiry(
        @Body request : AddEnquiryRequest
    ): Call<AddEnquiryResponse>

    @GET("getCountryList?")
    fun getCountry(
        @Query("profileKey") profileKey : Long
    ): Call<CountryResponse>

    @GET("getCompanyList?")
    fun getCompany(
        @Query("profileKey") profileKey: Long
    ): Call<CompanyResponse>

    @GET("getAssignedToList")
    fun getAssignedTo(): Call<AssignedToResponse>

    /**
     * domainName is fixed in the path, so this and the next method read two reference-code lists
     * from one endpoint without arguments.
     */
    @GET("getRefCodeDetailsList?domainName=T_ID_ENQUIRY_HEADER.SEH_SERVICE_CATEGORY")
    fun getCategory(): Call<ServiceCategoryResponse>

    @GET("getRefCodeDetailsList?domainName=T_ID_SHIP_ENQUIRY_HEADER.SEH_PHONE")
    fun getContacttype(): Call<ContactTypeResponse>

    @GET("getShipEnqHdrList")
    fun getEnquiryList(
        @Query("profileKey") profileKey : Int
    ): Call<List<EnquiryListItem>>

    /**
     * sehKey accepts any Number and is sent through its toString, so 42L becomes sehKey=42 but
     * 42.0 becomes sehKey=42.0.
     */
    @GET("getShipEnq?")
    fun getEnquiryItem(
        @Query("sehKey") sehKey : Number
    ): Call<GetEnqItemResponse>

    /**
     * This and the next request send the same header and body types to different search paths and
     * parse into different response types.
     */
    @POST("search/enquiryFillter")
    fun getHomeEnquiryList(
        @Header("Where-Clause") profileKey: Long,@Body enquiryListRequest: SalesListReq
    ): Call<EnquiryHomeListResponse>

    @POST("search/salesOperationFilter")
    fun getHomeSalesList(
        @Header("Where-Clause") profileKey: Long,@Body enquiryListRequest: SalesListReq
    ): Call<SalesHomeListResponse>

    @GET("home?")
    fun getHomeData(
        @Query("userkey") userKey : Long,
        @Query("date") date : String
    ): Call<HomePlannedUnplannedResponse>

    @GET("getStatus?")
    fun getStatus(
        @Query("roleCode") roleCode  :String,
        @Query("docTypeCode") docTypeCode  :String
    ): Call<StatusList>

    /**
     * The file part carries its own name and headers from MultipartBody.Part, while the key is
     * wrapped as a form part named primaryKey.
     */
    @Multipart
    @POST("updateAttachment")
    fun addEnquiryAttach(
        @Part imageFile: MultipartBody.Part,
        @Part("primaryKey") userKey : RequestBody
    ): Call<AddEnquiryAttachResponse>


    fun registerFace(@Part("imageFile\"; filename=\"file.jpg\" ")
                                    file: RequestBody,
                                    @Part("userId") userId: RequestBody
                          )

    companion object {

        // Every call builds a new client and Retrofit instance; nothing built here is reused
        // between EnquiryApi() results.
        operator fun invoke(): EnquiryApi {

            // BODY level logs request and response lines, headers and full bodies.
            val requestInterceptor = HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY)
            val okkHttpClient = OkHttpClient()
                .newBuilder()
                .addInterceptor(requestInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()

            return Retrofit.Builder()
                .baseUrl(Api.baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okkHttpClient)
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
                .create(EnquiryApi::class.java)
        }
    }
}
