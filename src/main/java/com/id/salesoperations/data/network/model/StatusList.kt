/*
 * Wraps a list of StatusBase transitions with the message fields and a success flag.
 */
package com.id.salesoperations.data.network.model

class StatusList(
    val data: List<StatusBase>,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean)
