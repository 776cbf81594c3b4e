/*
 * One product attachment entry, carried in AddEnquiryRequest's attachment list and serialized
 * under the JSON keys named in its annotations.
 */
package com.id.salesoperations.viewmodel.addenquiry

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by reference. Every property is non-null, and only
 * pattUploadedBy is var, so the uploader can be set after construction.
 */
class ProductAttachment(
    @SerializedName("lockKey")
    val lockKey: Long,
    @SerializedName("pattActiveFrom")
    val pattActiveFrom: String,
    @SerializedName("pattActiveStatus")
    val pattActiveStatus: String,
    @SerializedName("pattDirection")
    val pattDirection: String,
    @SerializedName("pattInfobaseKey")
    val pattInfobaseKey: Int,
    @SerializedName("pattProductKey")
    val pattProductKey: Int,
    @SerializedName("pattReferenceType")
    val pattReferenceType: String,
    @SerializedName("pattSerial")
    val pattSerial: Int,
    @SerializedName("pattUploadedBy")
    var pattUploadedBy: Long,
    @SerializedName("pattUploadedIp")
    val pattUploadedIp: String,

    @SerializedName("pattUploadedOn")
    val pattUploadedOn: String,
    @SerializedName("profileKey")
    val profileKey: Long


)
