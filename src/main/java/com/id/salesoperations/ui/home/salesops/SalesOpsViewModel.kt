/*
 * Bridges a sales-operations screen to the network repositories by turning each request into a
 * Started, then Success or Failure sequence on a listener. Each public method reports Started,
 * constructs a fresh SalesRepository or EnquiryRepository, and passes it a success lambda and an
 * error lambda. The success lambda forwards a non-null payload to the matching Success callback.
 * In every method except getHomeSalesList, a null payload becomes a Failure with a fixed message.
 * The error lambda always reports fixed text rather than the underlying error, and the screen must
 * assign its listener before calling because every notification goes through a safe call.
 */
package com.id.salesoperations.ui.home.salesops

import android.view.View

import androidx.lifecycle.ViewModel

import com.id.salesoperations.data.network.model.EnquiryListRequest
import com.id.salesoperations.data.network.model.SalesListItemOppr
import com.id.salesoperations.data.network.model.SalesListReq
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveBusiRequest
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveConversationRequest
import com.id.salesoperations.data.network.model.SalesOpsmodel.SaveNotesRequest
import com.id.salesoperations.data.network.model.salesops_details.AddAttachmentRequest
import com.id.salesoperations.data.repositories.EnquiryRepository
import com.id.salesoperations.data.repositories.SalesRepository
import com.id.salesoperations.ui.home.home.HomeListener
import com.id.salesoperations.ui.salesoperations.SalesOpsListener

import io.reactivex.disposables.CompositeDisposable

import okhttp3.RequestBody

/**
 * The only mutable state is the two listener references, each read inside the lambdas when a
 * callback fires, so a result goes to whichever listener is assigned at that moment, not at
 * request time.
 */
class SalesOpsViewModel : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Receives every callback except the home sales list ones; while it is null, those
     * notifications are dropped without error.
     */
    var salesOpsListener: SalesOpsListener? = null
    /**
     * Read only by getHomeSalesList, so the home screen can observe the sales list without
     * implementing SalesOpsListener.
     */
    var homeListener: HomeListener? = null

    /**
     * Fetches the sales list for profileKey; here a null payload produces neither success nor
     * failure, so the home listener gets getSalesListStarted with no closing event.
     */
    fun getHomeSalesList(profileKey: Long, salesListRequest: SalesListReq) {
        homeListener?.getSalesListStarted()
        SalesRepository().getHomeSalesList(profileKey, salesListRequest, {
            it?.let {
                homeListener?.getSalesListSuccess(it)
            }

        }, {
            // The error argument is not passed on; the home listener always sees this fixed text.
            homeListener?.getSalesListFailure("Invalid Response")

        })
    }


    fun getConvType(view: View) {
        salesOpsListener?.onConvtypeStarted()
        SalesRepository().getConvType({
            it?.let {
                salesOpsListener?.onConvtypeSuccess(it)
            } ?: run {
                salesOpsListener?.onConvtypeFailure("convtype response null")
            }


        }, {
            salesOpsListener?.onConvtypeFailure("Invalid response")
        })
    }

    /**
     * Forwards roleCode to the repository as the only request input for the status lookup.
     */
    fun getConvStatus(view: View, roleCode: String) {
        salesOpsListener?.onStatusStarted()
        SalesRepository().getConvStatus(roleCode, {
            it?.let {
                salesOpsListener?.onStatusSuccess(it)
            } ?: run {
                salesOpsListener?.onStatusFailure("Status response Null")
            }

        }, {
            salesOpsListener?.onStatusFailure("Invalid Response")

        })
    }

    /**
     * Takes no parameters and uses the same Started, Success or Failure sequence as the other
     * lookups.
     */
    fun getRefCode() {
        salesOpsListener?.onRefCodeStarted()
        SalesRepository().getConvRefCode({
            it?.let {
                salesOpsListener?.onRefCodeSuccess(it)
            } ?: run {
                salesOpsListener?.onRefCodeFailure("Status response Null")
            }

        }, {
            salesOpsListener?.onRefCodeFailure("Invalid Response")

        })
    }

    /**
     * Deal types follow the same pattern: null body or error both end in onDealtypeFailure with
     * different texts.
     */
    fun getDealtype(view: View) {
        salesOpsListener?.onDealtypeStarted()
        SalesRepository().getDealtype({
            it?.let {
                salesOpsListener?.onDealtypeSuccess(it)
            } ?: run {
                salesOpsListener?.onDealtypeFailure("dealtype response null")
            }


        }, {
            salesOpsListener?.onDealtypeFailure("Invalid response")
        })
    }


    /**
     * Business types are requested with no input and reported through the Businesstype callbacks.
     */
    fun getBusitype(view: View) {
        salesOpsListener?.onBusinesstypeStarted()
        SalesRepository().getBusiType({
            it?.let {
                salesOpsListener?.onBusinesstypeSuccess(it)
            } ?: run {
                salesOpsListener?.onBusinesstypeFailure("busitype response null")
            }


        }, {
            salesOpsListener?.onBusinesstypeFailure("Invalid response")
        })
    }

    /**
     * Business categories are fetched with no filter and reported through the Businesscate
     * callbacks.
     */
    fun getBusiCategory(view: View) {
        salesOpsListener?.onBusinesscateStarted()
        SalesRepository().getBusiCategory({
            it?.let {
                salesOpsListener?.onBusinesscateSuccess(it)
            } ?: run {
                salesOpsListener?.onBusinesscateFailure("busicategory response null")
            }


        }, {
            salesOpsListener?.onBusinesscateFailure("Invalid response")
        })
    }

    /**
     * Business periods use the Businessperiod callbacks; a null body and an error differ only in
     * the message text.
     */
    fun getBusiPeriod(view: View) {
        salesOpsListener?.onBusinessperiodStarted()
        SalesRepository().getBusiPeriod({
            it?.let {
                salesOpsListener?.onBusinessperiodSuccess(it)
            } ?: run {
                salesOpsListener?.onBusinessperiodFailure("busi period response null")
            }


        }, {
            salesOpsListener?.onBusinessperiodFailure("Invalid response")
        })
    }

    /**
     * The SaveBusiRequest goes to the repository unchanged; whatever non-null body it returns is
     * handed to onSavebusiSuccess.
     */
    fun saveBusiness(request: SaveBusiRequest) {
        salesOpsListener?.onSavebusiStarted()
        SalesRepository().saveBusiness(request, {
            it?.let {
                salesOpsListener?.onSavebusiSuccess(it)
            } ?: run {
                salesOpsListener?.onSavebusiFailure("save business response null")
            }


        }, {
            salesOpsListener?.onSavebusiFailure("Invalid response")
        })
    }

    /**
     * Saves a conversation; the null-body message here uses the business wording, so the text
     * alone does not identify which save failed.
     */
    fun saveConversation(request: SaveConversationRequest) {
        salesOpsListener?.onSaveConvStarted()
        SalesRepository().saveConversation(request, {
            it?.let {
                salesOpsListener?.onSaveConvSuccess(it)
            } ?: run {
                salesOpsListener?.onSaveConvFailure("save business response null")
            }


        }, {
            salesOpsListener?.onSaveConvFailure("Invalid response")
        })
    }

    /**
     * Currency options arrive through onCurrencySuccess; no input is sent.
     */
    fun getCurrency(view: View) {
        salesOpsListener?.onCurrencyStarted()
        SalesRepository().getCurrency({
            it?.let {
                salesOpsListener?.onCurrencySuccess(it)
            } ?: run {
                salesOpsListener?.onCurrencyFailure("currency response null")
            }


        }, {
            salesOpsListener?.onCurrencyFailure("Invalid response")
        })
    }

    /**
     * The SalesListItemOppr itself is the save body, and the repository's response becomes the
     * Success payload.
     */
    fun saveOpportunity(request: SalesListItemOppr) {
        salesOpsListener?.onSaveOppoStarted()
        SalesRepository().saveOpportunity(request, {
            it?.let {
                salesOpsListener?.onSaveOppoSuccess(it)
            } ?: run {
                salesOpsListener?.onSaveOppoFailure("save opportuniy response null")
            }


        }, {
            salesOpsListener?.onSaveOppoFailure("Invalid response")
        })
    }

    /**
     * Notes types are fetched before saving notes only if the caller orders the two calls that
     * way; this method does not enforce any order.
     */
    fun getNotestype(view: View) {
        salesOpsListener?.onNotestypeStarted()
        SalesRepository().getNotestype({
            it?.let {
                salesOpsListener?.onNotestypeSuccess(it)
            } ?: run {
                salesOpsListener?.onNotestypeFailure("notestype response null")
            }

        }, {
            salesOpsListener?.onNotestypeFailure("Invalid response")
        })
    }

    /**
     * Forwards the SaveNotesRequest as given and reports the outcome through the SaveNotes
     * callbacks.
     */
    fun saveNotes(request: SaveNotesRequest) {
        salesOpsListener?.onSaveNotesStarted()
        SalesRepository().saveNotes(request, {
            it?.let {
                salesOpsListener?.onSaveNotesSuccess(it)
            } ?: run {
                salesOpsListener?.onSaveNotesFailure("save notes response null")
            }

        }, {
            salesOpsListener?.onSaveNotesFailure("Invalid response")
        })
    }

    /**
     * Sends attachment metadata as an AddAttachmentRequest, separate from the file upload in
     * updateAttachment.
     */
    fun saveAttachment(request: AddAttachmentRequest) {
        salesOpsListener?.onSaveAttachmentStarted()
        SalesRepository().saveAttachment(request, {
            it?.let {
                salesOpsListener?.onSaveAttachmentSuccess(it)
            } ?: run {
                salesOpsListener?.onSaveAttachmentFailure("save attachment response null")
            }

        }, {
            salesOpsListener?.onSaveAttachmentFailure("Invalid response")
        })
    }

    /**
     * Uploads file content: files and primaryKeyA are okhttp RequestBody parts the caller must
     * build, and filename travels alongside them as a plain string.
     */
    fun updateAttachment(
        files: RequestBody,
        primaryKeyA: RequestBody,
        filename: String
    ) {
        salesOpsListener?.onUpdateAttachmentStarted()
        SalesRepository().updateAttachment(files, primaryKeyA, filename, {
            it?.let {
                salesOpsListener?.onUpdateAttachmentSuccess(it)
            } ?: run {
                salesOpsListener?.onUpdateAttachmentFailure("update attachment response null")
            }

        }, {
            salesOpsListener?.onUpdateAttachmentFailure("Invalid response")
        })
    }

    /**
     * This lookup uses EnquiryRepository instead of SalesRepository, and it needs both the request
     * and profileKey.
     */
    fun getRefereneType(enquiryListRequest: EnquiryListRequest, profileKey: Long) {
        salesOpsListener?.onRefTypeStarted()
        EnquiryRepository().getRefereneType(enquiryListRequest, profileKey, {
            it?.let {
                salesOpsListener?.onRefTypeSuccess(it)
            } ?: run {
                salesOpsListener?.onRefTypeFailure("Contact Response Null")
            }
        }, {
            salesOpsListener?.onRefTypeFailure("Invalid Response")

        })
    }

    /**
     * Searches users by userName; a null body and an error both end in onSearchFailure, with
     * different texts.
     */
    fun getSearchName(userName: String) {
        salesOpsListener?.onSearchStarted()
        SalesRepository().getSearchUSer(userName, {
            it?.let {
                salesOpsListener?.onSearchSuccess(it)
            } ?: run {
                salesOpsListener?.onSearchFailure("currency response null")
            }


        }, {
            salesOpsListener?.onSearchFailure("Invalid response")
        })
    }

    /**
     * Fetches the list for one numeric userKey and reports it through the SearchList callbacks,
     * which are separate from those of getSearchName.
     */
    fun getSearchNameList(userKey: Int) {
        salesOpsListener?.onSearchListStarted()
        SalesRepository().getSearchUSerList(userKey, {
            it?.let {
                salesOpsListener?.onSearchListSuccess(it)
            } ?: run {
                salesOpsListener?.onSearchListFailure("currency response null")
            }


        }, {
            salesOpsListener?.onSearchListFailure("Invalid response")
        })
    }
}
