/*
 * Result envelope for adding an attachment; data carries a single Long.
 */
package com.id.salesoperations.data.network.model.salesops_details

class AddAttachmentResponse(
    val message: String,
    val data: Long,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
