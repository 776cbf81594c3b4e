/*
 * Wraps a SalesHomeListData payload with message fields and a success flag.
 */
package com.id.salesoperations.data.network.model

class SalesHomeListResponse(
        val message: String,
        val data: SalesHomeListData,
        val messageType: String,
        val messageCode: String,
        val success: Boolean
)
