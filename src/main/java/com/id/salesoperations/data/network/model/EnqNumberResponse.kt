/*
 * Wraps an enquiry-number payload with the server's message fields and success flag.
 */
package com.id.salesoperations.data.network.model

class EnqNumberResponse (
	val data : EnqNumberBase,
	val messageType : String,
	val messageCode : String,
	val message : String,
	val success : Boolean
)
