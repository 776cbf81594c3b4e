/*
 * Holds a contact-name reply: a ContactnameBase payload plus message type, code, text and a
 * success flag.
 */
package com.id.salesoperations.data.network.model

class ContactnameResponse (
	val data : ContactnameBase,
	val messageType : String,
	val messageCode : String,
	val message : String,
	val success : Boolean
)
