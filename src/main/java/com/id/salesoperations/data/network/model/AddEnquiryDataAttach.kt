/*
 * Wraps a single Long pattKey; AddEnquiryData holds a list of these.
 */
package com.id.salesoperations.data.network.model

data class AddEnquiryDataAttach(
    val pattKey: Long
)
