/*
 * Wraps a ReferenceBase payload with message fields and a success flag.
 */
package com.id.salesoperations.data.network.model

class ReferenceResponse(
        val data: ReferenceBase,
        val messageType: String,
        val messageCode: String,
        val message: String,
        val success: Boolean
)
