/*
 * Holds a designation reply: a DesignationBase payload plus message type, code, text and a success
 * flag.
 */
package com.id.salesoperations.data.network.model

class DesignationResponse (
	val data : DesignationBase,
	val messageType : String,
	val messageCode : String,
	val message : String,
	val success : Boolean
)
