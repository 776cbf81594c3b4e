/*
 * Holds the fields of a conversation save request, and it has no SerializedName annotations, so
 * with Gson's default naming each property name is also the JSON key and renaming one changes what
 * is sent.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

import com.id.salesoperations.viewmodel.addenquiry.ProductAttachment

/**
 * Attachments here are ProductAttachment, while SaveConvData returns AddEnquiryDataAttach, so the
 * request and response lists are different types.
 */
class SaveConversationRequest(
    val crcExecutiveUserKey: String,
    val statusKey: Int,
    val crcConvtypeRefKey: Int,
    val crcSubject: String,
    val crcFullDay: String,
    val allDayFlag: Boolean,
    val crcCreatedBy: Int,
    val listOfProductAtachment: MutableList<ProductAttachment>,
    val crcFromDate: String,
    val listTIdCrmConversationAttendees: MutableList<ConvAttendees>,
    val crcToDate: String,
    val crccreatedOn: String,
    val profileKey: Int,
    val lockKey: Int,
    val crcStageKey: Int,
    val crcCrmKey: String,
    val crcCmsKey: String,
    val crcKey: String
)
