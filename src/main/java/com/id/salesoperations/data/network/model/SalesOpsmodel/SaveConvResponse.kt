/*
 * Wraps a success flag, message fields and a SaveConvData payload.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class SaveConvResponse (
    val data: SaveConvData,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
