/*
 * Pairs a list of DomainList entries with message fields and a success flag.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class DomainResponse(
    val data: List<DomainList>,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
