/*
 * Result envelope whose data field carries a list of AttachmentListItem entries.
 */
package com.id.salesoperations.data.network.model.salesops_details

class AttachmentListResponse(
    val message: String,
    val data: List<AttachmentListItem>,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
