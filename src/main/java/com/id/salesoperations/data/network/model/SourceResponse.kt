/*
 * Wraps the source list with message type, code, text and a success flag.
 */
package com.id.salesoperations.data.network.model

class SourceResponse(
    val data: List<SourceList>,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
