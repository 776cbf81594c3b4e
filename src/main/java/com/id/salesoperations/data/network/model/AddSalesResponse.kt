/*
 * Has the same status fields as the other responses, but its data is a LoginResponseData.
 */
package com.id.salesoperations.data.network.model

data class AddSalesResponse(
    val isSuccessful: Boolean,
    val message: String,
    val data: LoginResponseData,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
