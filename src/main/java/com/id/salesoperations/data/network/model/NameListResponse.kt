/*
 * Wraps NameListItem records with a message type, code and success flag.
 */
package com.id.salesoperations.data.network.model

class NameListResponse(
    val data: List<NameListItem>,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
