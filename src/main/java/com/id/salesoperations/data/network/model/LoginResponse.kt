/*
 * Login reply carrying the user data and two separate flags, isSuccessful and success.
 */
package com.id.salesoperations.data.network.model

class LoginResponse (
	val isSuccessful : Boolean,
	val message : String,
	val data : LoginResponseData,
	val messageType : String,
	val messageCode : String,
	val success : Boolean
)
