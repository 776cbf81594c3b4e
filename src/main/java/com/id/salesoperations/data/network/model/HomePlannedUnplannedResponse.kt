/*
 * Wraps the planned and unplanned home data with the server's message fields and success flag.
 */
package com.id.salesoperations.data.network.model

class HomePlannedUnplannedResponse (
	val message : String,
	val data : HomePlannedUnplannedData,
	val messageType : String,
	val messageCode : String,
	val success : Boolean
)
