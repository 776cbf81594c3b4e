/*
 * Pairs a list of CurrencyList entries with message fields and a success flag.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class CurrencyResponse(
    val data: List<CurrencyList>,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
