/*
 * Starts the four detail loads for one sales record and turns each outcome into calls on
 * salesDetailsListener. Every method reports Started and then refuses a negative crmKey with an
 * "Invalid crmKey" failure. Otherwise it asks a new SalesRepository for the data and maps the two
 * callbacks. A non-null result goes to Success, a null result to a "Null Response" failure, and
 * the error callback to an "Invalid Response" failure. While the listener is null, all reports are
 * dropped.
 */
package com.id.salesoperations.ui.salesoperations

import android.util.Log

import androidx.lifecycle.ViewModel

import com.id.salesoperations.data.repositories.SalesRepository

class SalesDetailsViewModel: ViewModel() {
    /**
     * Set by the activity in onCreate. The same ViewModel instance is kept across activity
     * re-creation, and the new activity replaces this reference.
     */
    var salesDetailsListener: SalesDetailsListener? = null
    fun getConversationList(crmKey: Long) {

        salesDetailsListener?.getConversationListStarted()
        Log.e("crmKey", crmKey.toString())
        // Zero passes; only negative keys are refused, and they are refused before any request is
        // made.
        if (crmKey < 0) {
            salesDetailsListener?.getConversationListFailure("Invalid crmKey")
            return
        }
        // A new repository for each call, so the four loads share no repository state here.
        val repository = SalesRepository()
        repository.getSalesConversationList(crmKey, { it ->
            if (it != null) {
                Log.e("Response success ", it.toString())
                salesDetailsListener?.getConversationListSuccess(it)
            } else {
                Log.e("Response error ", "null")
                salesDetailsListener?.getConversationListFailure("Null Response")
            }
        }, {
            Log.e("Response failure ", "throwable error")
            salesDetailsListener?.getConversationListFailure("Invalid Response")
        })
    }

    /**
     * Same flow as getConversationList, reported through the business-volume callbacks.
     */
    fun getBusinessVolumeList(crmKey: Long) {
        salesDetailsListener?.getBusinessVolumeListStarted()
        Log.e("crmKey", crmKey.toString())
        if (crmKey < 0) {
            salesDetailsListener?.getBusinessVolumeListFailure("Invalid crmKey")
            return
        }
        val repository = SalesRepository()
        repository.getBusinessVolumeList(crmKey, { it ->
            if (it != null) {
                Log.e("Response success ", it.toString())
                salesDetailsListener?.getBusinessVolumeListSuccess(it)
            } else {
                Log.e("Response error ", "null")
                salesDetailsListener?.getBusinessVolumeListFailure("Null Response")
            }
        }, {
            Log.e("Response failure ", "throwable error")
            salesDetailsListener?.getBusinessVolumeListFailure("Invalid Response")
        })
    }

    /**
     * Same flow as getConversationList, reported through the note callbacks.
     */
    fun getNotesList(crmKey: Long) {
        salesDetailsListener?.getNoteListStarted()
        Log.e("crmKey", crmKey.toString())
        if (crmKey < 0) {
            salesDetailsListener?.getNoteListFailure("Invalid crmKey")
            return
        }
        val repository = SalesRepository()
        repository.getNotesList(crmKey, { it ->
            if (it != null) {
                Log.e("Response success ", it.toString())
                salesDetailsListener?.getNoteListSuccess(it)
            } else {
                Log.e("Response error ", "null")
                salesDetailsListener?.getNoteListFailure("Null Response")
            }
        }, {
            Log.e("Response failure ", "throwable error")
            salesDetailsListener?.getNoteListFailure("Invalid Response")
        })
    }

    /**
     * Same flow as getConversationList, reported through the attachment callbacks.
     */
    fun getAttachmentList(crmKey: Long) {
        salesDetailsListener?.getAttachmentListStarted()
        Log.e("crmKey", crmKey.toString())
        if (crmKey < 0) {
            salesDetailsListener?.getAttachmentListFailure("Invalid crmKey")
            return
        }
        val repository = SalesRepository()
        repository.getAttachmentList(crmKey, { it ->
            if (it != null) {
                Log.e("Response success ", it.toString())
                salesDetailsListener?.getAttachmentListSuccess(it)
            } else {
                Log.e("Response error ", "null")
                salesDetailsListener?.getAttachmentListFailure("Null Response")
            }
        }, {
            Log.e("Response failure ", "throwable error")
            salesDetailsListener?.getAttachmentListFailure("Invalid Response")
        })
    }
}
