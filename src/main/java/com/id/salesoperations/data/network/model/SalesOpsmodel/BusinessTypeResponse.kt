/*
 * Pairs a list of BusinessTypeList records with message fields and a success flag.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class BusinessTypeResponse(
    val data: List<BusinessTypeList>,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
