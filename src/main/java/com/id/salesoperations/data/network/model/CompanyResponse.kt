/*
 * Wraps possibly null CompanyList entries with message fields and a success flag.
 */
package com.id.salesoperations.data.network.model

class CompanyResponse(
    val data: List<CompanyList?>,
    val message: String,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
