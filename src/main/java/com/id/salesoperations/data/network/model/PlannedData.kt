/*
 * Describes one planned conversation record, with its stage, subject, executive, location, time
 * zone, dates, feedback, next visit date, review, audit fields, mail flags, attendees and product
 * attachments.
 */
package com.id.salesoperations.data.network.model

/**
 * Only allDayFlag has a concrete type, a nullable Boolean, so callers must handle null. Every
 * other field is Any and must be checked or cast before use, including the dates and the attendee
 * and attachment lists.
 */
class PlannedData(
    val crcKey: Any,
    val crcStageKey: Any,
    val crcCrmKey: Any,
    val crcCmsKey: Any,
    val crcConvtypeRefKey: Any,
    val crcSubject: Any,
    val crcExecutiveUserKey: Any,
    val crcMeetingLocation: Any,
    val crcTimeZone: Any,
    val crcExternalEmails: Any,
    val crcFullDay: Any,
    val crcFromDate: Any,
    val crcToDate: Any,
    val crcPrevBusinessFeedback: Any,
    val crcNextVisitDate: Any,
    val crcManagerReview: Any,
    val crcCreatedBy: Any,
    val crcCreatedOn: Any,
    val crcLastModifiedBy: Any,
    val crcLastModifiedOn: Any,
    val statusKey: Any,
    val profileKey: Any,
    val lockKey: Any,
    val crcAutoMailFlag: Any,
    val crcReminderMailFlag: Any,
    val emailFlag: Any,
    val allDayFlag: Boolean?,
    val emailType: Any,
    val emailSubject: Any,
    val conversationFlag: Any,
    val listTIdCrmConversationAttendees: Any,
    val listOfProductAtachment: Any,
    val listVIdProductAttachment: Any
)
