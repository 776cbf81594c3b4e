/*
 * Carries an update result whose payload reuses the AddAttachmentRequest shape.
 */
package com.id.salesoperations.data.network.model.salesops_details

class UpdateAttachmentResponse(
	val message: String,
	val data: AddAttachmentRequest,
	val messageType: String,
	val messageCode: String,
	val success: Boolean
)
