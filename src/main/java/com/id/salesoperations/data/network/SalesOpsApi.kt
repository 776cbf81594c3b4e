/*
 * Declares HTTP requests for login, OTP and password reset, notifications, reference-code lookups,
 * searches and saves as a Retrofit interface, with a companion invoke operator that builds the
 * implementation. SalesOpsApi() wires an OkHttp client with header-only logging and 60-second
 * timeouts to Retrofit over Api.baseURL and a Gson converter. Each method returns a Call that
 * sends nothing until executed or enqueued, and enqueued results are delivered on the Android main
 * thread. Some server paths serve more than one method, here or in EnquiryApi: restPassword,
 * getStatus, getAssignedTo and updateAttachment, with the same or different argument and response
 * types.
 */
package com.id.salesoperations.data.network

import com.id.salesoperations.data.network.model.AddSalesRequest
import com.id.salesoperations.data.network.model.AddSalesResponse
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.ContactnameResponse
import com.id.salesoperations.data.network.model.DesignationResponse
import com.id.salesoperations.data.network.model.EnqNumberResponse
import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.LoginRequest
import com.id.salesoperations.data.network.model.LoginResponse
import com.id.salesoperations.data.network.model.LogoutResponse
import com.id.salesoperations.data.network.model.OtpResponse
import com.id.salesoperations.data.network.model.PasswordReset
import com.id.salesoperations.data.network.model.ReferenceResponse
import com.id.salesoperations.data.network.model.SalesCompanyResponse
import com.id.salesoperations.data.network.model.SalesListItemOppr
import com.id.salesoperations.data.network.model.SalesListReq
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.SalesOpsmodel.CurrencyResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.DomainResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveBusiRequest
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveConvResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveConversationRequest
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveNotesRequest
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveOpporResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SearchListResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SearchResponse
import com.id.salesoperations.data.network.model.SourceResponse
import com.id.salesoperations.data.network.model.StateResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.TimezoneResponse
import com.id.salesoperations.data.network.model.ViewAccessResponse
import com.id.salesoperations.data.network.model.notification.NotificationConversationDetailResponse
import com.id.salesoperations.data.network.model.notification.NotificationCountResponse
import com.id.salesoperations.data.network.model.notification.NotificationListItem
import com.id.salesoperations.data.network.model.notification.NotificationListResponse
import com.id.salesoperations.data.network.model.notification.UpdateNotificationResponse
import com.id.salesoperations.data.network.model.salesops_details.AddAttachmentRequest
import com.id.salesoperations.data.network.model.salesops_details.AddAttachmentResponse
import com.id.salesoperations.data.network.model.salesops_details.AttachmentListResponse
import com.id.salesoperations.data.network.model.salesops_details.BusinessVolumeListResponse
import com.id.salesoperations.data.network.model.salesops_details.ConversationListResponse
import com.id.salesoperations.data.network.model.salesops_details.NotesListResponse
import com.id.salesoperations.data.network.model.salesops_details.UpdateAttachmentResponse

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

interface SalesOpsApi {

    /**
     * userLogin, verifyOtp and resetPassword share both body and response type and differ only in
     * path; userLogout posts the same body type but parses a LogoutResponse.
     */
    @POST("userLogin")
    fun userLogin(
        @Body loginRequest : LoginRequest
    ): Call<LoginResponse>

    /**
     * The user code is sent as the userCode query parameter, URL-encoded by Retrofit.
     */
    @GET("sendOtp")
    fun sendOtp(
        @Query("userCode") userKey : String
    ): Call<OtpResponse>

    @POST("otpVarification")
    fun verifyOtp(
        @Body loginRequest : LoginRequest
    ): Call<LoginResponse>

    /**
     * Posts to the same path as restPassword below, but with a LoginRequest body instead of
     * PasswordReset and a LoginResponse instead of CommonResponse1.
     */
    @POST("restPassword")
    fun resetPassword(
        @Body loginRequest : LoginRequest
    ): Call<LoginResponse>

    @POST("userLogout")
    fun userLogout(
        @Body request : LoginRequest
    ): Call<LogoutResponse>

    /**
     * A GET with no query: the profile key is carried only in the Where-Clause header as decimal
     * text.
     */
    @GET("getNotificationCount")
    fun getNotificationCount(
        @Header("Where-Clause") profileKey: Long
    ): Call<NotificationCountResponse>

    @POST("search/getAllNotifications")
    fun getNotificationList(
        @Header("Where-Clause") profileKey: Long,@Body enquiryListRequest: SalesListReq
    ): Call<NotificationListResponse>

    /**
     * Sends the whole list item back as the JSON body, so every field Gson serializes from
     * NotificationListItem reaches the server.
     */
    @POST("updateNotification")
    fun updateNotificationItem(
        @Body notificationListItem: NotificationListItem
    ): Call<UpdateNotificationResponse>

    /**
     * This lookup and the attachment, notes and business volume lookups each take the record key
     * as a Long crmKey query parameter.
     */
    @GET("getConverzationByCrmKey?")
    fun getSalesConversationList(
        @Query("crmKey") crmKey : Long
    ): Call<ConversationListResponse>

    @GET("getExecutiveUserDetails")
    fun getExecutive(): Call<ExecutiveResponse>

    /**
     * Each getRefCodeDetailsList method fixes domainName in the path, so one endpoint serves many
     * lookup lists; most of them parse into the shared DomainResponse.
     */
    @GET("getRefCodeDetailsList?domainName=SAOPS_VIEW_ACCESS")
    fun getViewaccess(): Call<ViewAccessResponse>

    @GET("getRefCodeDetailsList?domainName=SAOPS_CONVERATION_FILE_TYPES")
    fun getConverAttachtype(): Call<DomainResponse>

    @GET("getProductAttachmentByCrmKey?")
    fun getAttachmentList(
        @Query("crmKey") crmKey : Long
    ): Call<AttachmentListResponse>

    @GET("getTimeZones")
    fun getTimeZones(): Call<TimezoneResponse>

    @GET("getCurrencyList?currencyKey")
    fun getCurrency(): Call<CurrencyResponse>

    @GET("getRefCodeDetailsList?domainName=SAOPS_MODES")
    fun getSource(): Call<SourceResponse>

    @GET("getRefCodeDetailsList?domainName=SAOPS_TRANSACTION_TYPES")
    fun getSalesType(): Call<DomainResponse>

    @GET("getRefCodeDetailsList?domainName=SAOPS_DEAL_TYPES")
    fun getDealtype(): Call<DomainResponse>

    @GET("getRefCodeDetailsList?domainName=SAOPS_VISIT_TYPES")
    fun getConvType(): Call<DomainResponse>

    @GET("getRefCodeDetailsList?domainName=CRM_COMMON_VALUES")
    fun getConvRefCode(): Call<DomainResponse>

    @GET("getCrmNotesByCrmKey?")
    fun getNotesList(
        @Query("crmKey") crmKey : Long
    ): Call<NotesListResponse>

    /**
     * getStatus and getConvStatus are identical requests to one path; both send roleCode and
     * docTypeCode as query parameters and parse a StatusList.
     */
    @GET("getStatus?")
    fun getStatus(
        @Query("roleCode") roleCode  :String,
        @Query("docTypeCode") docTypeCode  :String
    ): Call<StatusList>

    @GET("getStatus?")
    fun getConvStatus(
        @Query("roleCode") roleCode  :String,
        @Query("docTypeCode") docTypeCode  :String
    ): Call<StatusList>


    /**
     * The search POSTs from here to getState, plus getEnqnumber, send the profile key as an Int in
     * the Where-Clause header and a free-form map as the body; Gson writes each entry as a JSON
     * field, e.g. hashMapOf("name" to "abc") becomes {"name":"abc"}.
     */
    @POST("search/cmsMaster")
    fun getCompany(
        @Header("Where-Clause") profileKey : Int,
        @Body requet : HashMap<String,Any>
    ): Call<SalesCompanyResponse>

    @POST("search/cmsContactsView")
    fun getContactname(
        @Header("Where-Clause") profileKey : Int,
        @Body requet : HashMap<String,Any>
    ): Call<ContactnameResponse>

    @POST("search/designationList")
    fun getDesignation(
        @Header("Where-Clause") profileKey : Int,
        @Body requet : HashMap<String,Any>
    ): Call<DesignationResponse>

    @POST("search/cmsMasterView")
    fun getReference(
        @Header("Where-Clause") profileKey : Int,
        @Body requet : HashMap<String,Any>
    ): Call<ReferenceResponse>

    @POST("search/stateList")
    fun getState(
        @Header("Where-Clause") profileKey : Int,
        @Body requet : HashMap<String,Any>
    ): Call<StateResponse>

    /**
     * The value is typed Any and sent through its toString, so a String passes unchanged while
     * other types appear in their string form; the next method works the same way.
     */
    @GET("getNamesList")
    fun getSearchUsers(
        @Query("userName") profileKey : Any
    ): Call<SearchResponse>

    @GET("searchByUserKey")
    fun getSearchUsersList(
        @Query("userKey") profileKey : Any
    ): Call<SearchListResponse>

    @POST("search/enquiryHeader")
    fun getEnqnumber(
        @Header("Where-Clause") profileKey : Int,
        @Body requet : HashMap<String,Any>
    ): Call<EnqNumberResponse>

    @POST("saveSaleOperations")
    fun saveSales(
        @Body request : AddSalesRequest
    ): Call<AddSalesResponse>

    /**
     * Same path as EnquiryApi.addEnquiryAttach: the file part brings its own name and headers, and
     * the key goes as a form part named primaryKey.
     */
    @Multipart
    @POST("updateAttachment")
    fun updateAttachment(
        @Part imageFile: MultipartBody.Part,
        @Part("primaryKey") userKey : RequestBody
    ): Call<UpdateAttachmentResponse>

    @POST("saveAttachment")
    fun saveAttachment(
        @Body request : AddAttachmentRequest
    ): Call<AddAttachmentResponse>

    @POST("saveOpportunity")
    fun saveOpportunity(
        @Body requet : SalesListItemOppr
    ): Call<SaveOpporResponse>

    @POST("saveCrmNotes")
    fun saveNotes(
        @Body requet : SaveNotesRequest
    ): Call<CommonResponse1>

    @POST("restPassword")
    fun restPassword(
        @Body requet : PasswordReset
    ): Call <CommonResponse1>

    @POST("saveConversationEntry")
    fun saveConversation(
        @Body requet : SaveConversationRequest
    ): Call<SaveConvResponse>

    @GET("getRefCodeDetailsList?domainName=Note_Type")
    fun getNotestype(): Call<DomainResponse>

    /**
     * Unlike the Int-keyed search calls above, this one sends a Long key in Where-Clause and an
     * EnquiryListRequest body.
     */
    @POST("search/getCrmConversations")
    fun getConversationDetail(
        @Header("Where-Clause") profileKey: Long,@Body enquiryListRequest: EnquiryListRequest
    ): Call<NotificationConversationDetailResponse>

    /**
     * Reads the same domain as EnquiryApi.getCategory but parses it into DomainResponse.
     */
    @GET("getRefCodeDetailsList?domainName=T_ID_ENQUIRY_HEADER.SEH_SERVICE_CATEGORY")
    fun getBusiCategory(): Call<DomainResponse>

    @GET("getRefCodeDetailsList?domainName=AIRLINE_REPORTING_PERIOD")
    fun getBusiPeriod(): Call<DomainResponse>

    @GET("getRefCodeDetailsList?domainName=T_ID_BVOL_FIELD_ACTIVITY_LINK.BVOA_ACT_REF_KEY")
    fun getBusiType(): Call<DomainResponse>

    @GET("getBusinessVolumeByCrmKey?")
    fun getBusinessVolumeList(
        @Query("crmKey") crmKey : Long
    ): Call<BusinessVolumeListResponse>

    /**
     * Same path and response type as EnquiryApi.getAssignedTo.
     */
    @GET("getAssignedToList")
    fun getAssignedTo(): Call<AssignedToResponse>

    @POST("saveBusinessVolumeInfo")
    fun saveBusiness(
        @Body requet : SaveBusiRequest
    ): Call<CommonResponse1>

    companion object {

        // Each call builds a fresh OkHttp client and Retrofit instance; nothing built here is
        // reused across calls.
        operator fun invoke(): SalesOpsApi {

            // Request bodies carry passwords and OTPs, so only headers are logged
            val requestInterceptor = HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.HEADERS)
            // All three timeouts are 60 seconds, so a stalled connect, read or write fails the
            // Call after a minute.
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
                .create(SalesOpsApi::class.java)
        }
    }
}
