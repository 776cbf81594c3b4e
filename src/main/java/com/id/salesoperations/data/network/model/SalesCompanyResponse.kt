/*
 * Wraps a SalesCompanyBase payload with message fields and a success flag.
 */
package com.id.salesoperations.data.network.model

class SalesCompanyResponse(
        val data: SalesCompanyBase,
        val messageType: String,
        val messageCode: String,
        val message: String,
        val success: Boolean
)
