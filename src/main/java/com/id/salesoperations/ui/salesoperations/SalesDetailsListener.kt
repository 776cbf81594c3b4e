/*
 * Declares the callbacks SalesDetailsViewModel uses to report its four detail loads:
 * conversations, business volume, notes and attachments. Each load calls Started first and then
 * Success or Failure. Success takes a nullable response, but the view model passes only non-null
 * ones; a null result goes to Failure instead.
 */
package com.id.salesoperations.ui.salesoperations

import com.id.salesoperations.data.network.model.salesops_details.AttachmentListResponse
import com.id.salesoperations.data.network.model.salesops_details.BusinessVolumeListResponse
import com.id.salesoperations.data.network.model.salesops_details.ConversationListResponse
import com.id.salesoperations.data.network.model.salesops_details.NotesListResponse

interface SalesDetailsListener {
    fun getConversationListStarted()
    fun getConversationListSuccess(conversationListResponse: ConversationListResponse?)
    fun getConversationListFailure(message: String)

    fun getBusinessVolumeListStarted()
    fun getBusinessVolumeListSuccess(businessVolumeListResponse: BusinessVolumeListResponse?)
    fun getBusinessVolumeListFailure(message: String)

    fun getNoteListStarted()
    fun getNoteListSuccess(notesListResponse: NotesListResponse?)
    fun getNoteListFailure(message: String)

    fun getAttachmentListStarted()
    fun getAttachmentListSuccess(attachmentListResponse: AttachmentListResponse?)
    fun getAttachmentListFailure(message: String)
}
