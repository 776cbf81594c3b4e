/*
 * Wraps a list of City entries with a message type, code and success flag, but no message text.
 */
package com.id.salesoperations.data.network.model

data class CityResponse(
    val data: List<City>,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
