/*
 * Pairs a numeric sehKey and a string lockKey with a list of AddEnquiryDataAttach entries.
 */
package com.id.salesoperations.data.network.model

data class AddEnquiryData(
    val sehKey: Long,
    val lockKey: String,
    val listOfTIdProductAttachment: List<AddEnquiryDataAttach>
)
