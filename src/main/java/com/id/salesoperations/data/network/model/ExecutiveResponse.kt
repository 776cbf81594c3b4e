/*
 * Wraps the list of executives with the server's message fields and success flag.
 */
package com.id.salesoperations.data.network.model

class ExecutiveResponse (
	val data : List<ExecutiveList>,
	val messageType : String,
	val messageCode : String,
	val message : String,
	val success : Boolean
)
