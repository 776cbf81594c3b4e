/*
 * Holds the payload that SaveConvResponse returns in its data field.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

import com.id.salesoperations.data.network.model.AddEnquiryDataAttach

/**
 * Attendees are typed Any, so Gson fills them with generic maps or lists.
 */
class SaveConvData(
    val listOfProductAtachment: MutableList<AddEnquiryDataAttach>,
    val listTIdCrmConversationAttendees: Any,
    val crcCrmKey: String
)
