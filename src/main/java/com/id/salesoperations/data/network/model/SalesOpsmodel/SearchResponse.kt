/*
 * Response envelope like SearchListResponse, except that data is a List of SearchList.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class SearchResponse(
    val data: List<SearchList>,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
