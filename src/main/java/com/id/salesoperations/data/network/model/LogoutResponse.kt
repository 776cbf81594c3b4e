/*
 * Logout reply whose data payload is a plain string.
 */
package com.id.salesoperations.data.network.model

class LogoutResponse (
	val isSuccessful : Boolean,
	val message : String,
	val data : String,
	val messageType : String,
	val messageCode : String,
	val success : Boolean
)
