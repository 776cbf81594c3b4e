/*
 * Wraps the sales-operations HTTP endpoints in callback methods: each builds a Retrofit Call
 * through SalesOpsApi, or through EnquiryApi in getHomeSalesList, enqueues it and returns at once.
 * The reply later arrives in an anonymous Callback, which hands the parsed body to successHandler
 * or a Throwable to failureHandler. The class holds no fields and keeps neither results nor Call
 * objects. Its methods therefore share no state, need no call order and cannot cancel a request
 * once it is enqueued. Read methods send only the keys or request objects they are given. Save
 * methods pass their request through without change, except updateAttachment, which first wraps
 * its file as a multipart part. How a reply without a body is reported depends on the method.
 */
package com.id.salesoperations.data.repositories

import com.id.salesoperations.data.network.EnquiryApi
import com.id.salesoperations.data.network.SalesOpsApi
import com.id.salesoperations.data.network.model.AddSalesRequest
import com.id.salesoperations.data.network.model.AddSalesResponse
import com.id.salesoperations.data.network.model.AssignedToResponse
import com.id.salesoperations.data.network.model.ContactnameResponse
import com.id.salesoperations.data.network.model.DesignationResponse
import com.id.salesoperations.data.network.model.EnqNumberResponse
import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.network.model.ExecutiveResponse
import com.id.salesoperations.data.network.model.ReferenceResponse
import com.id.salesoperations.data.network.model.SalesCompanyResponse
import com.id.salesoperations.data.network.model.SalesHomeListResponse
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

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * There are no constructor parameters and no fields, so every instance behaves the same and each
 * method call stands alone. Each method returns before its network reply exists. Its only output
 * is whatever the two handler lambdas receive later, so callers must not read shared results right
 * after calling.
 */
class SalesRepository {

    /**
     * profileKey is a Long here, while most lookups below take an Int. Kotlin does not widen Int
     * to Long on its own, so a caller holding an Int key must call toLong() before passing it.
     */
    fun getHomeSalesList(
        profileKey: Long,
        enquiryListRequest: SalesListReq,
        successHandler: (SalesHomeListResponse) -> Unit,
        failureHandler: (Throwable) -> Unit
    ) {
        // This is the only request in the class made through EnquiryApi rather than SalesOpsApi.
        // The named arguments bind profileKey and the request by name, so this call does not
        // depend on the interface's parameter order.
        EnquiryApi.invoke().getHomeSalesList(
            profileKey = profileKey,
            enquiryListRequest = enquiryListRequest
        )
            .enqueue(object : Callback<SalesHomeListResponse> {
                override fun onResponse(
                    call: Call<SalesHomeListResponse>,
                    response: Response<SalesHomeListResponse>
                ) {
                    // Retrofit calls onResponse for every HTTP reply, error statuses included. On
                    // a non-2xx status body() is null, so neither successHandler nor
                    // failureHandler runs. The same holds for a 2xx reply with an empty body.
                    // Every onResponse below follows this rule except the ones in saveSales and
                    // saveNotes.
                    response.body()?.let(successHandler)
                }

                // Retrofit routes transport errors, timeouts, cancellation and any exception the
                // converter throws while parsing the body to onFailure, not onResponse. A
                // malformed reply therefore ends up here.
                override fun onFailure(call: Call<SalesHomeListResponse>, t: Throwable) {
                    // The Throwable is forwarded as received, so a caller can tell an IOException
                    // from a parsing exception by its type.
                    failureHandler(t)
                }
            })
    }

    /**
     * crmKey is sent as crmKey. The conversation, business volume, notes and attachment lists
     * all take this same key, so one record key fetches all four.
     */
    fun getSalesConversationList(
        crmKey: Long,
        successHandler: (ConversationListResponse) -> Unit,
        failureHandler: (Throwable) -> Unit
    ) {
        // getSalesConversationList, getBusinessVolumeList, getNotesList and getAttachmentList each
        // enqueue their own Call. Fetching all four for one record fires four independent requests
        // whose replies may come back in any order, so code that combines them must not assume
        // conversations arrive first.
        SalesOpsApi.invoke().getSalesConversationList(
            crmKey = crmKey
        )
            .enqueue(object : Callback<ConversationListResponse> {
                override fun onResponse(
                    call: Call<ConversationListResponse>,
                    response: Response<ConversationListResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<ConversationListResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * crmKey is not checked here. A zero or negative key is sent as is, and whatever body the
     * server returns for it goes to successHandler.
     */
    fun getBusinessVolumeList(
        crmKey: Long,
        successHandler: (BusinessVolumeListResponse) -> Unit,
        failureHandler: (Throwable) -> Unit
    ) {
        SalesOpsApi.invoke().getBusinessVolumeList(
            crmKey = crmKey
        )
            .enqueue(object : Callback<BusinessVolumeListResponse> {
                override fun onResponse(
                    call: Call<BusinessVolumeListResponse>,
                    response: Response<BusinessVolumeListResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<BusinessVolumeListResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * This class keeps no copy of earlier results. A caller that wants the notes list to show a
     * note just saved through saveNotes must call this method again after that save reports
     * success.
     */
    fun getNotesList(
        crmKey: Long,
        successHandler: (NotesListResponse) -> Unit,
        failureHandler: (Throwable) -> Unit
    ) {
        SalesOpsApi.invoke().getNotesList(
            crmKey = crmKey
        )
            .enqueue(object : Callback<NotesListResponse> {
                override fun onResponse(
                    call: Call<NotesListResponse>,
                    response: Response<NotesListResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<NotesListResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * The attachment list body is handed to successHandler as parsed, with no filtering or sorting
     * in this method. It may therefore differ from a list the caller built locally after
     * saveAttachment or updateAttachment.
     */
    fun getAttachmentList(
        crmKey: Long,
        successHandler: (AttachmentListResponse) -> Unit,
        failureHandler: (Throwable) -> Unit
    ) {
        SalesOpsApi.invoke().getAttachmentList(
            crmKey = crmKey
        )
            .enqueue(object : Callback<AttachmentListResponse> {
                override fun onResponse(
                    call: Call<AttachmentListResponse>,
                    response: Response<AttachmentListResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<AttachmentListResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * roleCode is passed without any check, so an empty string is sent as is rather than being
     * rejected before the request.
     */
    fun getStatus(
        roleCode: String,
        successHandler: (StatusList) -> Unit,
        failureHandler: (Throwable) -> Unit
    ) {
        // docTypeCode is fixed to "SOE"; only the role code comes from the caller. getConvStatus
        // passes "SOECONV" and delivers the same StatusList type, so the two results cannot be
        // told apart by type.
        SalesOpsApi.invoke().getStatus(
            roleCode = roleCode,
            docTypeCode = "SOE"
        ).enqueue(object : Callback<StatusList> {
            override fun onResponse(call: Call<StatusList>, response: Response<StatusList>) {
                response.body()?.let(successHandler)
            }

            override fun onFailure(call: Call<StatusList>, t: Throwable) {
                failureHandler(t)
            }
        })
    }

    /**
     * The map goes in as the second positional argument, after profileKey. A new empty HashMap is
     * built on every call, so no entries carry over from one request to the next.
     */
    fun getReference(profileKey: Int, successHandler: (ReferenceResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getReference(profileKey, HashMap<String, Any>())
            .enqueue(object : Callback<ReferenceResponse> {
                override fun onResponse(
                    call: Call<ReferenceResponse>,
                    response: Response<ReferenceResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<ReferenceResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * Takes no key or filter, so repeated calls send identical requests. Each call still issues a
     * new request, because nothing here reuses an earlier reply.
     */
    fun getSource(successHandler: (SourceResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getSource()
            .enqueue(object : Callback<SourceResponse> {
                override fun onResponse(
                    call: Call<SourceResponse>,
                    response: Response<SourceResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<SourceResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * Delivers the shared DomainResponse type, as do getConvType, getConvRefCode, getDealtype,
     * getBusiType, getBusiCategory, getBusiPeriod and getNotestype: eight methods in all. Which
     * endpoint produced a value is known only from which method the caller invoked.
     */
    fun getSalesType(successHandler: (DomainResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getSalesType()
            .enqueue(object : Callback<DomainResponse> {
                override fun onResponse(
                    call: Call<DomainResponse>,
                    response: Response<DomainResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<DomainResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * Uses the same profileKey-plus-empty-map call shape as getReference. Six methods take this
     * shape: getReference, getEnqnumber, getContactname, getDesignation, getCompany and getState.
     */
    fun getEnqnumber(profileKey: Int, successHandler: (EnqNumberResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getEnqnumber(profileKey, HashMap<String, Any>())
            .enqueue(object : Callback<EnqNumberResponse> {
                override fun onResponse(
                    call: Call<EnqNumberResponse>,
                    response: Response<EnqNumberResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<EnqNumberResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * No key, role or filter is passed from this method. Any difference in the reply between users
     * comes from outside this class.
     */
    fun getViewaccess(successHandler: (ViewAccessResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getViewaccess()
            .enqueue(object : Callback<ViewAccessResponse> {
                override fun onResponse(
                    call: Call<ViewAccessResponse>,
                    response: Response<ViewAccessResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<ViewAccessResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * profileKey is an Int here, unlike the Long used by getHomeSalesList, getNotificationList and
     * getConversationDetail.
     */
    fun getContactname(profileKey: Int, successHandler: (ContactnameResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getContactname(profileKey, HashMap<String, Any>())
            .enqueue(object : Callback<ContactnameResponse> {
                override fun onResponse(
                    call: Call<ContactnameResponse>,
                    response: Response<ContactnameResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<ContactnameResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * A no-argument request. Its reply goes to successHandler only when a body is present.
     */
    fun getExecutive(successHandler: (ExecutiveResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getExecutive()
            .enqueue(object : Callback<ExecutiveResponse> {
                override fun onResponse(
                    call: Call<ExecutiveResponse>,
                    response: Response<ExecutiveResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<ExecutiveResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * The wrapper is spelled getAssignedto, while the interface method it calls is getAssignedTo.
     * Usages must be searched under both spellings when tracing this request.
     */
    fun getAssignedto(
        successHandler: (AssignedToResponse) -> Unit,
        failureHandler: (Throwable) -> Unit
    ) {
        SalesOpsApi.invoke().getAssignedTo()
            .enqueue(object : Callback<AssignedToResponse> {
                override fun onResponse(
                    call: Call<AssignedToResponse>,
                    response: Response<AssignedToResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<AssignedToResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }
    /**
     * Follows the profileKey-plus-empty-map shape described at getEnqnumber. The Int key is passed
     * positionally.
     */
    fun getDesignation(profileKey: Int, successHandler: (DesignationResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getDesignation(profileKey, HashMap<String, Any>())
            .enqueue(object : Callback<DesignationResponse> {
                override fun onResponse(
                    call: Call<DesignationResponse>,
                    response: Response<DesignationResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<DesignationResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }
    /**
     * The wrapper name is singular, getTimeZone, while the interface method it calls is
     * getTimeZones, plural. Both spellings matter when tracing usages.
     */
    fun getTimeZone(successHandler: (TimezoneResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getTimeZones()
            .enqueue(object : Callback<TimezoneResponse> {
                override fun onResponse(
                    call: Call<TimezoneResponse>,
                    response: Response<TimezoneResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<TimezoneResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * Same profileKey-plus-empty-map shape. The parsed SalesCompanyResponse is handed on without
     * inspection.
     */
    fun getCompany(profileKey: Int, successHandler: (SalesCompanyResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getCompany(profileKey, HashMap<String, Any>())
            .enqueue(object : Callback<SalesCompanyResponse> {
                override fun onResponse(
                    call: Call<SalesCompanyResponse>,
                    response: Response<SalesCompanyResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<SalesCompanyResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    fun getState(profileKey: Int, successHandler: (StateResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        // The map's type arguments are left for Kotlin to infer from the interface parameter,
        // where the sibling methods write HashMap<String, Any>. Both forms build an empty map.
        SalesOpsApi.invoke().getState(profileKey, HashMap())
            .enqueue(object : Callback<StateResponse> {
                override fun onResponse(
                    call: Call<StateResponse>,
                    response: Response<StateResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<StateResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * The request object is sent as the body without any check here. Unlike the onResponse rule
     * above, a save rejected with an error status reaches failureHandler.
     */
    fun saveSales(salesRequest: AddSalesRequest, successHandler: (AddSalesResponse) -> Unit,
                  failureHandler: (Throwable) -> Unit
    ) {
        SalesOpsApi.invoke().saveSales(salesRequest)
            .enqueue(object : Callback<AddSalesResponse> {
                override fun onResponse(
                    call: Call<AddSalesResponse>,
                    response: Response<AddSalesResponse>
                ) {
                    // let returns what successHandler returns, which is Unit and never null. The
                    // elvis branch therefore runs only when body() is null: on an error status,
                    // and also on a 2xx reply with no body. Both cases are wrapped in an
                    // HttpException whose code() gives the status, for example 500 or 204.
                    response.body()?.let(successHandler) ?: failureHandler(HttpException(response))
                }

                // Together with the HttpException branch above, every outcome of this call reaches
                // one of the two handlers.
                override fun onFailure(call: Call<AddSalesResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * Another no-argument DomainResponse request, independent of getConvStatus and getConvRefCode.
     * A conversation form loading all three issues three separate calls.
     */
    fun getConvType(successHandler: (DomainResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getConvType()
            .enqueue(object : Callback<DomainResponse> {
                override fun onResponse(
                    call: Call<DomainResponse>,
                    response: Response<DomainResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<DomainResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    fun getConvStatus(
        roleCode: String,
        successHandler: (StatusList) -> Unit,
        failureHandler: (Throwable) -> Unit
    ) {
        // docTypeCode is fixed to "SOECONV", while getStatus uses "SOE". Both hand back a StatusList
        // built from the same role code.
        SalesOpsApi.invoke().getConvStatus(
            roleCode = roleCode,
            docTypeCode = "SOECONV"
        ).enqueue(object : Callback<StatusList> {
            // The status list delivered here comes from the SOECONV request, even though its type
            // matches the one getStatus delivers.
            override fun onResponse(call: Call<StatusList>, response: Response<StatusList>) {
                response.body()?.let(successHandler)
            }

            override fun onFailure(call: Call<StatusList>, t: Throwable) {
                failureHandler(t)
            }
        })
    }

    /**
     * No arguments are sent. The reply is a DomainResponse, like those described at getSalesType.
     */
    fun getConvRefCode(successHandler: (DomainResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getConvRefCode()
            .enqueue(object : Callback<DomainResponse> {
                override fun onResponse(
                    call: Call<DomainResponse>,
                    response: Response<DomainResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<DomainResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * No arguments are sent. Only a reply with a body reaches successHandler.
     */
    fun getDealtype(successHandler: (DomainResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getDealtype()
            .enqueue(object : Callback<DomainResponse> {
                override fun onResponse(
                    call: Call<DomainResponse>,
                    response: Response<DomainResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<DomainResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }
    /**
     * getBusiType, getBusiCategory and getBusiPeriod take no arguments and differ only in the
     * interface method they call. A form needing all three sends three requests whose replies may
     * arrive in any order.
     */
    fun getBusiType(successHandler: (DomainResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getBusiType()
            .enqueue(object : Callback<DomainResponse> {
                override fun onResponse(
                    call: Call<DomainResponse>,
                    response: Response<DomainResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<DomainResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * Another no-argument DomainResponse request. It shares no state with getBusiType or
     * getBusiPeriod.
     */
    fun getBusiCategory(successHandler: (DomainResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getBusiCategory()
            .enqueue(object : Callback<DomainResponse> {
                override fun onResponse(
                    call: Call<DomainResponse>,
                    response: Response<DomainResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<DomainResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * Another no-argument DomainResponse request. Its result is not cached, so each call issues a
     * new request.
     */
    fun getBusiPeriod(successHandler: (DomainResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getBusiPeriod()
            .enqueue(object : Callback<DomainResponse> {
                override fun onResponse(
                    call: Call<DomainResponse>,
                    response: Response<DomainResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<DomainResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * saveNotes delivers the same CommonResponse1 type but checks the status code, while this
     * method checks only whether a body is present.
     */
    fun saveBusiness(request: SaveBusiRequest, successHandler: (CommonResponse1) -> Unit,
                  failureHandler: (Throwable) -> Unit
    ) {
        SalesOpsApi.invoke().saveBusiness(request)
            .enqueue(object : Callback<CommonResponse1> {
                override fun onResponse(
                    call: Call<CommonResponse1>,
                    response: Response<CommonResponse1>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<CommonResponse1>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * The request goes out as given. Any body that parses goes to successHandler, so whatever the
     * SaveConvResponse itself reports must be checked by the caller, because this method does not
     * inspect it.
     */
    fun saveConversation(request: SaveConversationRequest, successHandler: (SaveConvResponse) -> Unit,
                     failureHandler: (Throwable) -> Unit
    ) {
        SalesOpsApi.invoke().saveConversation(request)
            .enqueue(object : Callback<SaveConvResponse> {
                override fun onResponse(
                    call: Call<SaveConvResponse>,
                    response: Response<SaveConvResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<SaveConvResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * A no-argument request. The parsed CurrencyResponse is passed on as received.
     */
    fun getCurrency(successHandler: (CurrencyResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getCurrency()
            .enqueue(object : Callback<CurrencyResponse> {
                override fun onResponse(
                    call: Call<CurrencyResponse>,
                    response: Response<CurrencyResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<CurrencyResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * Every call issues a new request, and no earlier search is cancelled or debounced. If a
     * caller sends one search per keystroke, the reply for an older string can arrive after the
     * reply for a newer one.
     */
    fun getSearchUSer(userName: String, successHandler: (SearchResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getSearchUsers(userName)
            .enqueue(object : Callback<SearchResponse> {
                override fun onResponse(
                    call: Call<SearchResponse>,
                    response: Response<SearchResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * userKey is an Int sent positionally. The Call is not kept, so once this search is enqueued
     * it cannot be cancelled through this class.
     */
    fun getSearchUSerList(userKey: Int, successHandler: (SearchListResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getSearchUsersList(userKey)
            .enqueue(object : Callback<SearchListResponse> {
                override fun onResponse(
                    call: Call<SearchListResponse>,
                    response: Response<SearchListResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<SearchListResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * The save body is a SalesListItemOppr instance rather than a separate request class. It is
     * passed to the interface as is.
     */
    fun saveOpportunity(request: SalesListItemOppr, successHandler: (SaveOpporResponse) -> Unit,
                        failureHandler: (Throwable) -> Unit
    ) {
        SalesOpsApi.invoke().saveOpportunity(request)
            .enqueue(object : Callback<SaveOpporResponse> {
                override fun onResponse(
                    call: Call<SaveOpporResponse>,
                    response: Response<SaveOpporResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<SaveOpporResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * This notes-type request is independent of saveNotes. Nothing here requires it to finish
     * before a note is saved.
     */
    fun getNotestype(successHandler: (DomainResponse) -> Unit, failureHandler: (Throwable) -> Unit) {
        SalesOpsApi.invoke().getNotestype()
            .enqueue(object : Callback<DomainResponse> {
                override fun onResponse(
                    call: Call<DomainResponse>,
                    response: Response<DomainResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<DomainResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * failureHandler takes Throwable? because the status check below reports a rejected save with
     * null. Callers must accept a null cause.
     */
    fun saveNotes(request: SaveNotesRequest, successHandler: (CommonResponse1) -> Unit,
                  failureHandler: (Throwable?) -> Unit
    ) {
        SalesOpsApi.invoke().saveNotes(request)
            .enqueue(object : Callback<CommonResponse1> {
                override fun onResponse(
                    call: Call<CommonResponse1>,
                    response: Response<CommonResponse1>
                ) {
                    // Only status 200 counts as success. For example, a 201 or 204 reply goes to
                    // failureHandler(null) even though Retrofit treats it as successful. A 200
                    // reply with an empty body reaches neither handler.
                    if (response.code()==200){
                        response.body()?.let(successHandler) }
                    else{
                        // The null carries no status code or message. onFailure below is the only
                        // path in this method that hands the caller a non-null Throwable.
                        failureHandler(null)
                    }

                }

                override fun onFailure(call: Call<CommonResponse1>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * Sends an AddAttachmentRequest object as the body, whereas updateAttachment below uploads a
     * file as multipart. The two take different inputs and deliver different response types.
     */
    fun saveAttachment(request: AddAttachmentRequest, successHandler: (AddAttachmentResponse) -> Unit,
                  failureHandler: (Throwable) -> Unit
    ) {
        SalesOpsApi.invoke().saveAttachment(request)
            .enqueue(object : Callback<AddAttachmentResponse> {
                override fun onResponse(
                    call: Call<AddAttachmentResponse>,
                    response: Response<AddAttachmentResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<AddAttachmentResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * files carries the file content and primaryKeyA is sent as its own part without change. The
     * caller chooses both media types when building these RequestBody values.
     */
    fun updateAttachment(files: RequestBody, primaryKeyA: RequestBody,filename: String,successHandler: (UpdateAttachmentResponse) -> Unit,
                         failureHandler: (Throwable) -> Unit
    ) {
        // createFormData fixes the part name to imageFile and puts filename into the part's
        // Content-Disposition header. For filename "quote.pdf" that header reads form-data;
        // name="imageFile"; filename="quote.pdf". The bytes and content type come from files.
        SalesOpsApi.invoke().updateAttachment(MultipartBody.Part.createFormData("imageFile",filename,files),
            primaryKeyA)
            .enqueue(object : Callback<UpdateAttachmentResponse> {
                override fun onResponse(
                    call: Call<UpdateAttachmentResponse>,
                    response: Response<UpdateAttachmentResponse>
                ) {
                    response.body()?.let(successHandler)
                }
                // Upload I/O errors, such as a dropped connection while the file is being sent,
                // arrive here as the Throwable.
                override fun onFailure(call: Call<UpdateAttachmentResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * Reuses SalesListReq, the same request type as getHomeSalesList, and profileKey is sent as
     * the Where-Clause header.
     */
    fun getNotificationList(
        profileKey: Long,
        enquiryListRequest: SalesListReq,
        successHandler: (NotificationListResponse) -> Unit,
        failureHandler: (Throwable) -> Unit
    ) {
        SalesOpsApi.invoke().getNotificationList(
            profileKey = profileKey,
            enquiryListRequest = enquiryListRequest
        )
            .enqueue(object : Callback<NotificationListResponse> {
                override fun onResponse(
                    call: Call<NotificationListResponse>,
                    response: Response<NotificationListResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<NotificationListResponse>, t: Throwable) {
                    failureHandler(t)
                }
            })
    }

    /**
     * The whole NotificationListItem is sent as given, and no field of it is changed here first.
     * The caller must set every value it wants stored on the item before calling.
     */
    fun updateNotificationItem(
        notificationListItem: NotificationListItem,
        successHandler: (UpdateNotificationResponse) -> Unit,
        failureHandler: (Throwable) -> Unit
    ){
        SalesOpsApi.invoke().updateNotificationItem(
            notificationListItem = notificationListItem).enqueue(object : Callback<UpdateNotificationResponse> {
            override fun onResponse(
                call: Call<UpdateNotificationResponse>,
                response: Response<UpdateNotificationResponse>
            ) {
                // A parsed UpdateNotificationResponse is passed on without inspection, so any
                // outcome it reports is left to the caller to check.
                response.body()?.let(successHandler)
            }

            override fun onFailure(call: Call<UpdateNotificationResponse>, t: Throwable) {
                failureHandler(t)
            }
        })
    }


    /**
     * Takes EnquiryListRequest, not the SalesListReq used by the other list calls, and profileKey
     * is sent as the Where-Clause header.
     */
    fun getConversationDetail(
        profileKey: Long,
        enquiryListRequest: EnquiryListRequest,
        successHandler: (NotificationConversationDetailResponse) -> Unit,
        failureHandler: (Throwable) -> Unit
    ) {
        // The named arguments bind the Long profileKey and the EnquiryListRequest by name. This
        // call is independent of any getNotificationList request the caller made before it.
        SalesOpsApi.invoke().getConversationDetail(
            profileKey = profileKey,
            enquiryListRequest = enquiryListRequest
        )
            .enqueue(object : Callback<NotificationConversationDetailResponse> {
                override fun onResponse(
                    call: Call<NotificationConversationDetailResponse>,
                    response: Response<NotificationConversationDetailResponse>
                ) {
                    response.body()?.let(successHandler)
                }

                override fun onFailure(call: Call<NotificationConversationDetailResponse>, t: Throwable) {
                    // Network and parsing errors for the detail request arrive here unchanged.
                    failureHandler(t)
                }
            })
    }

}
