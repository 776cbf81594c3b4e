/*
 * Response envelope: one SearchListData payload, with message fields and a success flag.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class SearchListResponse(
    val data: SearchListData,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
