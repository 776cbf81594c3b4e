/*
 * Wraps a success flag and messages, with data left untyped as Any.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class SaveOpporResponse(
    val data: Any,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
