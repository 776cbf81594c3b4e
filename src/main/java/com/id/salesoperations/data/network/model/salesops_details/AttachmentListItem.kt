/*
 * Holds one attachment record from a sales-operations details response as Gson builds it from
 * JSON. Each property is bound to the JSON key in its SerializedName annotation, and here every
 * key matches its property name. Renaming a property therefore keeps parsing unchanged only while
 * its annotation string stays the same. The class has no logic of its own; callers read its values
 * directly.
 */
package com.id.salesoperations.data.network.model.salesops_details

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover every property, so two items are equal only
 * when all fields match. pattUploadedOn is a Long, while pattIssueDate, pattExpiryDate,
 * pattActiveFrom and pattActiveTo are Strings that this class never parses. profileKey is the only
 * property whose Kotlin type allows null.
 */
data class AttachmentListItem(
    @SerializedName("pattKey")
    val pattKey: Long,

    @SerializedName("pattProductKey")
    val pattProductKey: Long,

    @SerializedName("pattReferenceType")
    val pattReferenceType: String,

    @SerializedName("pattReferenceKey")
    val pattReferenceKey: Long,

    @SerializedName("pattSerial")
    val pattSerial: Long,

    @SerializedName("pattDirection")
    val pattDirection: String,

    @SerializedName("pattInfobaseKey")
    val pattInfobaseKey: Long,

    @SerializedName("pattInfobaseCode")
    val pattInfobaseCode: String,

    @SerializedName("pattFilePathKey")
    val pattFilePathKey: Long,

    @SerializedName("pattFileName")
    val pattFileName: String,

    @SerializedName("pattFileType")
    val pattFileType: String,

    @SerializedName("pattUploadedBy")
    val pattUploadedBy: Long,

    @SerializedName("pattUploadedOn")
    val pattUploadedOn: Long,

    @SerializedName("pattUploadedIp")
    val pattUploadedIp: String,

    @SerializedName("pattActiveStatus")
    val pattActiveStatus: String,

    @SerializedName("pattActiveStatusCode")
    val pattActiveStatusCode: String,

    @SerializedName("pattActiveStatusName")
    val pattActiveStatusName: String,

    @SerializedName("pattActiveFrom")
    val pattActiveFrom: String,

    @SerializedName("pattActiveTo")
    val pattActiveTo: String,

    @SerializedName("pattInternalFileName")
    val pattInternalFileName: String,

    @SerializedName("pattCustomerFlag")
    val pattCustomerFlag: String,

    @SerializedName("pattCbtlKey")
    val pattCbtlKey: String,

    @SerializedName("pattAttachBy")
    val pattAttachBy: String,

    @SerializedName("pattSelect")
    val pattSelect: String,

    @SerializedName("pattDocumentNumber")
    val pattDocumentNumber: String,

    @SerializedName("pattDocType")
    val pattDocType: String,

    @SerializedName("pattDocTypeCode")
    val pattDocTypeCode: String,

    @SerializedName("pattDocTypeName")
    val pattDocTypeName: String,

    @SerializedName("pattDocDescription")
    val pattDocDescription: String,

    @SerializedName("pattIssuedBy")
    val pattIssuedBy: String,

    @SerializedName("pattIssuedTo")
    val pattIssuedTo: String,

    @SerializedName("pattIssueDate")
    val pattIssueDate: String,

    @SerializedName("pattExpiryDate")
    val pattExpiryDate: String,

    @SerializedName("lockKey")
    val lockKey: Long,

    @SerializedName("profileKey")
    val profileKey: Long?
)
