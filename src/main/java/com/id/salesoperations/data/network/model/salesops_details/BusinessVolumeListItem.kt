/*
 * Maps one record of a list payload, with each property bound through Gson's SerializedName to the
 * identical JSON key, so renaming a Kotlin property keeps the wire name. Key fields are Long,
 * while codes, descriptions and crdCreatedOn stay raw Strings with no parsing.
 */
package com.id.salesoperations.data.network.model.salesops_details

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all twenty-two properties; Serializable lets
 * instances pass through Java serialization, which works because every field is a Long or a
 * String.
 */
data class BusinessVolumeListItem(
    @SerializedName("crdKey")
    val crdKey: Long,

    @SerializedName("crdScRefKey")
    val crdScRefKey: Long,

    @SerializedName("crdScRefCode")
    val crdScRefCode: String,

    @SerializedName("crdScRefDesc")
    val crdScRefDesc: String,

    @SerializedName("crdExecutiveUserKey")
    val crdExecutiveUserKey: Long,

    @SerializedName("crdExecutiveUserCode")
    val crdExecutiveUserCode: String,

    @SerializedName("crdExecutiveUserName")
    val crdExecutiveUserName: String,

    @SerializedName("crdStageKey")
    val crdStageKey: Long,

    @SerializedName("crdCrmKey")
    val crdCrmKey: Long,

    @SerializedName("crdCmsKey")
    val crdCmsKey: Long,

    @SerializedName("crdTypeRefKey")
    val crdTypeRefKey: Long,

    @SerializedName("crdTypeRefCode")
    val crdTypeRefCode: String,

    @SerializedName("crdTypeRefDesc")
    val crdTypeRefDesc: String,

    @SerializedName("crdBvolKey")
    val crdBvolKey: Long,

    @SerializedName("crdValueKey")
    val crdValueKey: Long,

    @SerializedName("crdValueCode")
    val crdValueCode: String,

    @SerializedName("crdValueDescription")
    val crdValueDescription: String,

    @SerializedName("crdCreatedOn")
    val crdCreatedOn: String,

    @SerializedName("crdBvolAddDescription")
    val crdBvolAddDescription: String,

    @SerializedName("crdBvolAddOrder")
    val crdBvolAddOrder: Long,

    @SerializedName("profileKey")
    val profileKey: Long,

    @SerializedName("lockKey")
    val lockKey: Long

) : Serializable
