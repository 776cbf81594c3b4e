/*
 * Describes one status entry of a ship enquiry, mapped from JSON through Gson field names, with
 * its serial and status key plus optional change details.
 */
package com.id.salesoperations.viewmodel.addenquiry

import com.google.gson.annotations.SerializedName

/**
 * lockKey and profileKey are Long here, where the phone link bean uses Int. setMode, setNotes and
 * setRmKey are nullable Any, so readers must check for null and cast them.
 */
class ShipEnquiryStatusBean (
		@field:SerializedName("lockKey") val lockKey: Long,
		@field:SerializedName("profileKey") val profileKey: Long,
		@field:SerializedName("setChangedBy") val setChangedBy: Int?,
		@field:SerializedName("setChangedOn") val setChangedOn: String?,
		@field:SerializedName("setMode") val setMode: Any?,
		@field:SerializedName("setNotes") val setNotes: Any?,
		@field:SerializedName("setRmKey") val setRmKey: Any?,
		@field:SerializedName("setSerial") val setSerial: Int,
		@field:SerializedName("setStatusKey") val setStatusKey: Int,
		@field:SerializedName("setKey") val setKey: String?
)
