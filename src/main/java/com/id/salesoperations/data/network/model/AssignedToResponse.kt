/*
 * Wraps a list of AssignedToList entries with a message type, code, text and success flag.
 */
package com.id.salesoperations.data.network.model

data class AssignedToResponse(
    val data: List<AssignedToList>,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
