/*
 * Holds one conversation record parsed from a JSON response by Gson, with each property bound to
 * its JSON key by a SerializedName annotation. The field: target puts that annotation on the
 * backing field, which is where Gson looks. Dates, times and flags stay as plain strings, so any
 * parsing or comparison happens wherever the record is used. The attendee list is parsed element
 * by element into ConversationAttendeesItem objects.
 */
package com.id.salesoperations.data.network.model.salesops_details

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy are built from every constructor property, the
 * attendee list included. Properties typed Any take whatever the JSON holds, so callers must check
 * the runtime type before use. With Gson's default setup, a number in such a property arrives as a
 * Double, so 5 reads back as 5.0, and a JSON object arrives as a map.
 */
data class ConversationListItem(

	@field:SerializedName("commEmail")
	val commEmail: String,

	@field:SerializedName("commSecondaryEmail")
	val commSecondaryEmail: String,

	@field:SerializedName("crcAutoMailFlag")
	val crcAutoMailFlag: String,

	@field:SerializedName("crcCmsCode")
	val crcCmsCode: Any,

	@field:SerializedName("crcCmsKey")
	val crcCmsKey: Any?,

	@field:SerializedName("crcCmsName")
	val crcCmsName: Any,

	@field:SerializedName("crcContypeCode")
	val crcContypeCode: String,

	@field:SerializedName("crcContypeName")
	val crcContypeName: String,

	@field:SerializedName("crcConvtypeRefKey")
	val crcConvtypeRefKey: Int,

	@field:SerializedName("crcCreatedBy")
	val crcCreatedBy: Int,

	@field:SerializedName("crcCreatedOn")
	val crcCreatedOn: String,

	@field:SerializedName("crcCrmKey")
	val crcCrmKey: Int,

	@field:SerializedName("crcExecutiveUserCode")
	val crcExecutiveUserCode: String,

	@field:SerializedName("crcExecutiveUserKey")
	val crcExecutiveUserKey: Int,

	@field:SerializedName("crcExecutiveUserName")
	val crcExecutiveUserName: String,

	@field:SerializedName("crcExternalEmails")
	val crcExternalEmails: Any,

	@field:SerializedName("crcFromDate")
	val crcFromDate: String,

	@field:SerializedName("crcFullDay")
	val crcFullDay: String,

	@field:SerializedName("crcKey")
	val crcKey: Int,

	@field:SerializedName("crcLastModifiedBy")
	val crcLastModifiedBy: Int,

	@field:SerializedName("crcLastModifiedOn")
	val crcLastModifiedOn: Any,

	@field:SerializedName("crcManagerReview")
	val crcManagerReview: Any,

	@field:SerializedName("crcMeetingLocation")
	val crcMeetingLocation: String,

	@field:SerializedName("crcNextVisitDate")
	val crcNextVisitDate: String,

	@field:SerializedName("crcPrevBusinessFeedback")
	val crcPrevBusinessFeedback: Any,

	@field:SerializedName("crcReminderMailFlag")
	val crcReminderMailFlag: String,

	@field:SerializedName("crcStageKey")
	val crcStageKey: Int,

	@field:SerializedName("crcSubject")
	val crcSubject: String,

	@field:SerializedName("crcTimeZone")
	val crcTimeZone: Any,

	@field:SerializedName("crcToDate")
	val crcToDate: String,

	@field:SerializedName("crmCompanyName")
	val crmCompanyName: String,

	@field:SerializedName("crmDocNumber")
	val crmDocNumber: String,

	@field:SerializedName("listOfVIdCrmConversationAttendees")
	val listOfVIdCrmConversationAttendees: List<ConversationAttendeesItem>,

	@field:SerializedName("lockKey")
	val lockKey: Int,

	@field:SerializedName("profileKey")
	val profileKey: Int,

	@field:SerializedName("statusCode")
	val statusCode: String,

	@field:SerializedName("statusKey")
	val statusKey: Int,

	@field:SerializedName("statusName")
	val statusName: String
)
