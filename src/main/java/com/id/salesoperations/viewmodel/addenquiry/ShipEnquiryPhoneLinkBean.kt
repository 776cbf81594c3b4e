/*
 * Carries one phone number linked to a ship enquiry, with Gson names tying each JSON key to its
 * property.
 */
package com.id.salesoperations.viewmodel.addenquiry

import com.google.gson.annotations.SerializedName

/**
 * sepKey is typed Any, so it accepts any JSON value type, while the other four properties have
 * fixed types.
 */
class ShipEnquiryPhoneLinkBean(
		@field:SerializedName("lockKey") val lockKey: Int,
		@field:SerializedName("profileKey") val profileKey: Int,
		@field:SerializedName("sepKey") val sepKey: Any,
		@field:SerializedName("sepPhoneNumber") val sepPhoneNumber: String,
		@field:SerializedName("sepPhoneType") val sepPhoneType: String
)
