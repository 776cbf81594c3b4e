/*
 * Wraps the enquiry list page with the server's message fields and success flag.
 */
package com.id.salesoperations.data.network.model

class EnquiryHomeListResponse (
	val message : String,
	val data : EnquiryHomeListData,
	val messageType : String,
	val messageCode : String,
	val success : Boolean,
)
