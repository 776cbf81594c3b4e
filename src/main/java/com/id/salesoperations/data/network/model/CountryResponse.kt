/*
 * Holds a country reply: a list of CountryList records with message type, code and success flag,
 * but no message text.
 */
package com.id.salesoperations.data.network.model

class CountryResponse (
	val data : List<CountryList>,
	val messageType : String,
	val messageCode : String,
	val success : Boolean
)
