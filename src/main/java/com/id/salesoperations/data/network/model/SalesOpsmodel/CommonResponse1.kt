/*
 * Like CommonResponse, but data is a single value of any type, not a list.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class CommonResponse1(
    val data: Any,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
