/*
 * Pairs a list of BusinessCategoryList records with message fields and a success flag.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class BusinessCategoryResponse(
    val data: List<BusinessCategoryList>,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
