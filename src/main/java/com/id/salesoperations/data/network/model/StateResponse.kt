/*
 * Wraps a StateBase page with the message fields and a success flag.
 */
package com.id.salesoperations.data.network.model

class StateResponse(val data: StateBase,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
    )
