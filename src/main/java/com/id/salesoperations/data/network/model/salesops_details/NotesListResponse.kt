/*
 * Wraps note items with the server's message, type, code and success flag.
 */
package com.id.salesoperations.data.network.model.salesops_details

class NotesListResponse(
	val message: String,
	val data: List<NotesListItem>,
	val messageType: String,
	val messageCode: String,
	val success: Boolean
)
