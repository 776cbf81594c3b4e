/*
 * Wraps a list of ViewAccessList entries with the message fields and a success flag.
 */
package com.id.salesoperations.data.network.model

class ViewAccessResponse(
    val data: List<ViewAccessList>,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
