/*
 * Holds the fields of one request body, each tied to its JSON key by Gson's SerializedName, so
 * renaming a Kotlin property leaves the key on the wire unchanged.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

import com.google.gson.annotations.SerializedName

/**
 * All fourteen properties are non-null Any, so a Kotlin caller must pass a value for each, and
 * Gson writes each value by its runtime type, for example 5 as a number and "5" as a string.
 */
class SaveBusiRequest(
    @SerializedName("crdKey")
    val crdKey: Any,
    @SerializedName("crdScRefKey")
    val crdScRefKey: Any,
    @SerializedName("crdExecutiveUserKey")
    val crdExecutiveUserKey: Any,
    @SerializedName("crdStageKey")
    val crdStageKey: Any,
    @SerializedName("crdCrmKey")
    val crdCrmKey: Any,
    @SerializedName("crdCmsKey")
    val crdCmsKey: Any,
    @SerializedName("crdTypeRefKey")
    val crdTypeRefKey: Any,
    @SerializedName("crdBvolKey")
    val crdBvolKey: Any,
    @SerializedName("crdValueKey")
    val crdValueKey: Any,
    @SerializedName("crdValueCode")
    val crdValueCode: Any,
    @SerializedName("crdValueDescription")
    val crdValueDescription: Any,
    @SerializedName("crdCreatedOn")
    val crdCreatedOn: Any,
    @SerializedName("lockKey")
    val lockKey: Any,
    @SerializedName("profileKey")
    val profileKey: Any
)
