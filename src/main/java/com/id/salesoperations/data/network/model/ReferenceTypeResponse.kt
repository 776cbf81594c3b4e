/*
 * Wraps a RefTypeBase payload with message fields and a success flag.
 */
package com.id.salesoperations.data.network.model

class ReferenceTypeResponse(
        val data: RefTypeBase,
        val messageType: String,
        val messageCode: String,
        val message: String,
        val success: Boolean
)
