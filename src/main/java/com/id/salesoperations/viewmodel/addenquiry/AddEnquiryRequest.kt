/*
 * Request body for adding an enquiry, serialized by Gson with each property written under the JSON
 * key in its @SerializedName annotation. It bundles three lists (product attachments, phone links,
 * status entries) with the enquiry's header fields.
 */
package com.id.salesoperations.viewmodel.addenquiry

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any are written from whatever runtime value is passed. Null nullable fields are
 * omitted by Gson's default settings. Only the attachment list is var, so it can be replaced after
 * construction.
 */
data class AddEnquiryRequest(
	@SerializedName("listOfTIdProductAttachment")
	var listOfTIdProductAttachment: List<ProductAttachment>,
	@SerializedName("listOfTIdShipEnquiryPhoneLinkBean")
	val listOfTIdShipEnquiryPhoneLinkBean: List<ShipEnquiryPhoneLinkBean>,
	@SerializedName("listOfTIdShipEnquiryStatusBean")
	val listOfTIdShipEnquiryStatusBean: List<ShipEnquiryStatusBean>,
	@SerializedName("lockKey")
	val lockKey: Any,
	@SerializedName("profileKey")
	val profileKey: Any,
	@SerializedName("sehAssignedToKey")
	val sehAssignedToKey: Number?,
	@SerializedName("sehCompanyName")
	val sehCompanyName: String?,
	@SerializedName("sehContactCountryKey")
	val sehContactCountryKey: Number?,
	@SerializedName("sehContactCityKey")
	val sehContactCityKey: String?,
	@SerializedName("sehContactEmail")
	val sehContactEmail: Any,
	@SerializedName("sehContactName")
	val sehContactName: String?,
	@SerializedName("sehCreatedDate")
	val sehCreatedDate: Any,
	@SerializedName("sehDoctypeKey")
	val sehDoctypeKey: Any,
	@SerializedName("sehExpirityDate")
	val sehExpirityDate: String?,
	@SerializedName("sehInstructions")
	val sehInstructions: Any,
	@SerializedName("sehServiceCategory")
	val sehServiceCategory: String,
	@SerializedName("sehStatusKey")
	val sehStatusKey: Int?,
	@SerializedName("sehKey")
	val sehKey: String?
)
