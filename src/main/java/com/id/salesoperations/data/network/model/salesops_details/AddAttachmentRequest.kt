/*
 * Describes the body of a request that adds an attachment, as a Kotlin data class that Gson turns
 * into JSON. Each @SerializedName annotation fixes the JSON key, so renaming a Kotlin property
 * does not change the wire format, but changing an annotation string does. Only pattReferenceKey,
 * pattInfobaseKey, lockKey and profileKey are non-null, so they must be supplied. With Gson's
 * default settings, any other property left null is left out of the JSON rather than sent as null.
 */
package com.id.salesoperations.data.network.model.salesops_details

import com.google.gson.annotations.SerializedName

/**
 * pattKey and pattReferenceKey are typed Any, so Gson writes them by their runtime value. For
 * example, a Long becomes a JSON number and a String becomes a quoted string. The equals and copy
 * methods cover every constructor property.
 */
data class AddAttachmentRequest(
    @SerializedName("pattKey") val pattKey: Any?,
    @SerializedName("pattProductKey") val pattProductKey: Long?,
    @SerializedName("pattReferenceType") val pattReferenceType: String?,
    @SerializedName("pattReferenceKey") val pattReferenceKey: Any,
    @SerializedName("pattSerial") val pattSerial: Long?,
    @SerializedName("pattDirection") val pattDirection: String?,
    @SerializedName("pattInfobaseKey") val pattInfobaseKey: Int,
    @SerializedName("pattInfobaseCode") val pattInfobaseCode: String?,
    @SerializedName("pattFilePathKey") val pattFilePathKey: Long?,
    @SerializedName("pattFileName") val pattFileName: String?,
    @SerializedName("pattFileType") val pattFileType: String?,
    @SerializedName("pattUploadedBy") val pattUploadedBy: Long?,
    @SerializedName("pattUploadedOn") val pattUploadedOn: String?,
    @SerializedName("pattUploadedIp") val pattUploadedIp: String?,
    @SerializedName("pattActiveStatus") val pattActiveStatus: String?,
    @SerializedName("pattActiveStatusCode") val pattActiveStatusCode: String?,
    @SerializedName("pattActiveStatusName") val pattActiveStatusName: String?,
    @SerializedName("pattActiveFrom") val pattActiveFrom: String?,
    @SerializedName("pattActiveTo") val pattActiveTo: String?,
    @SerializedName("pattInternalFileName") val pattInternalFileName: String?,
    @SerializedName("pattCustomerFlag") val pattCustomerFlag: String?,
    @SerializedName("pattCbtlKey") val pattCbtlKey: String?,
    @SerializedName("pattAttachBy") val pattAttachBy: String?,
    @SerializedName("pattSelect") val pattSelect: String?,
    @SerializedName("pattDocumentNumber") val pattDocumentNumber: String?,
    @SerializedName("pattDocType") val pattDocType: String?,
    @SerializedName("pattDocTypeCode") val pattDocTypeCode: String?,
    @SerializedName("pattDocTypeName") val pattDocTypeName: String?,
    @SerializedName("pattDocDescription") val pattDocDescription: String?,
    @SerializedName("pattIssuedBy") val pattIssuedBy: String?,
    @SerializedName("pattIssuedTo") val pattIssuedTo: String?,
    @SerializedName("pattIssueDate") val pattIssueDate: String?,
    @SerializedName("pattExpiryDate") val pattExpiryDate: String?,
    @SerializedName("lockKey") val lockKey: Long,
    @SerializedName("profileKey") val profileKey: Long
)
