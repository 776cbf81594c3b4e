/*
 * Carries an untyped list alongside message fields and a success flag.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class CommonResponse(
    val data: List<Any>,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
