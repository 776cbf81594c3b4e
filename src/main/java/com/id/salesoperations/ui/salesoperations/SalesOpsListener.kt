/*
 * Declares the callbacks a screen implements to follow its sales-operations requests: 19 requests,
 * each with a Started, Success and Failure method. Success methods receive a nullable response
 * model and Failure methods a message string. All but the three reference-type methods have empty
 * default bodies, so an implementer overrides only the requests it handles but must always supply
 * the reference-type ones.
 */
package com.id.salesoperations.ui.salesoperations

import com.id.salesoperations.data.network.model.ReferenceTypeResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.CommonResponse1
import com.id.salesoperations.data.network.model.SalesOpsmodel.CurrencyResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.DomainResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveConvResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveOpporResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SearchListResponse
import com.id.salesoperations.data.network.model.SalesOpsmodel.SearchResponse
import com.id.salesoperations.data.network.model.StatusList
import com.id.salesoperations.data.network.model.salesops_details.AddAttachmentResponse
import com.id.salesoperations.data.network.model.salesops_details.UpdateAttachmentResponse

interface SalesOpsListener {
    /**
     * An empty default body means a callback the implementer does not override simply does
     * nothing.
     */
    fun onCurrencySuccess(currencyResponse: CurrencyResponse?) {}
    fun onCurrencyFailure(message: String) {}
    fun onCurrencyStarted() {}
    fun onStatusSuccess(statusResponse: StatusList?) {}
    fun onStatusFailure(message: String) {}
    fun onStatusStarted() {}
    /**
     * Conversation, business, deal, reference-code, business-category, business-period and
     * notes-type lookups all deliver a DomainResponse, so only the method that is called tells
     * which lookup the response belongs to.
     */
    fun onConvtypeSuccess(domainResponse: DomainResponse?) {}
    fun onConvtypeFailure(message: String) {}
    fun onConvtypeStarted() {}
    fun onBusinesstypeSuccess(domainResponse: DomainResponse?) {}
    fun onBusinesstypeFailure(message: String) {}
    fun onBusinesstypeStarted() {}
    fun onDealtypeSuccess(domainResponse: DomainResponse?) {}
    fun onDealtypeFailure(message: String) {}
    fun onDealtypeStarted() {}
    fun onRefCodeSuccess(domainResponse: DomainResponse?) {}
    fun onRefCodeFailure(message: String) {}
    fun onRefCodeStarted() {}
    /**
     * These three have no bodies, so every implementer must override them; the failure message
     * here is also the only nullable one.
     */
    fun onRefTypeSuccess(refTypeResponse: ReferenceTypeResponse?)
    fun onRefTypeFailure(message: String?)
    fun onRefTypeStarted()
    fun onBusinesscateSuccess(domainResponse: DomainResponse?) {}
    fun onBusinesscateFailure(message: String) {}
    fun onBusinesscateStarted() {}
    fun onBusinessperiodSuccess(domainResponse: DomainResponse?) {}
    fun onBusinessperiodFailure(message: String) {}
    fun onBusinessperiodStarted() {}
    fun onNotestypeSuccess(domainResponse: DomainResponse?) {}
    fun onNotestypeFailure(message: String) {}
    fun onNotestypeStarted() {}
    /**
     * Search delivers a SearchResponse, while the SearchList group below delivers a
     * SearchListResponse.
     */
    fun onSearchSuccess(searchResponse: SearchResponse?) {}
    fun onSearchFailure(message: String) {}
    fun onSearchStarted() {}
    /**
     * Saving business and saving notes both return CommonResponse1, so implementers tell them
     * apart by method.
     */
    fun onSavebusiSuccess(commonResponse: CommonResponse1?) {}
    fun onSavebusiFailure(message: String) {}
    fun onSavebusiStarted() {}
    fun onSaveNotesSuccess(commonResponse: CommonResponse1?) {}
    fun onSaveNotesFailure(message: String) {}
    fun onSaveNotesStarted() {}
    fun onSaveConvSuccess(saveConvResponse: SaveConvResponse?) {}
    fun onSaveConvFailure(message: String) {}
    fun onSaveConvStarted() {}
    fun onSaveOppoSuccess(saveOpporResponse: SaveOpporResponse?) {}
    fun onSaveOppoFailure(message: String) {}
    fun onSaveOppoStarted() {}
    fun onSaveAttachmentSuccess(addAttachmentResponse: AddAttachmentResponse?) {}
    fun onSaveAttachmentFailure(message: String) {}
    fun onSaveAttachmentStarted() {}
    /**
     * This group and the UpdateConAttachment group both deliver UpdateAttachmentResponse, so the
     * method called is what distinguishes the two updates.
     */
    fun onUpdateAttachmentSuccess(updateAttachmentResponse: UpdateAttachmentResponse?) {}
    fun onUpdateAttachmentFailure(message: String) {}
    fun onUpdateAttachmentStarted() {}
    fun onSearchListSuccess(searchResponse: SearchListResponse?) {}
    fun onSearchListFailure(message: String) {}
    fun onSearchListStarted() {}
    fun onUpdateConAttachmentSuccess(updateAttachmentResponse: UpdateAttachmentResponse?) {}
    fun onUpdateConAttachmentFailure(message: String) {}
    fun onUpdateConAttachmentStarted() {}
}
