/*
 * Holds the fields of a notes request, each tied to its JSON key by SerializedName.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

import com.google.gson.annotations.SerializedName

/**
 * All nine properties are non-null Any, so each must be supplied, and Gson serializes whatever
 * runtime type is given.
 */
class SaveNotesRequest(
    @SerializedName("crnKey")
    val crnKey: Any,
    @SerializedName("crnCrmKey")
    val crnCrmKey: Any,
    @SerializedName("crnType")
    val crnType: Any,
    @SerializedName("crnDate")
    val crnDate: Any,
    @SerializedName("crnUserKey")
    val crnUserKey: Any,
    @SerializedName("crnNotes")
    val crnNotes: Any,
    @SerializedName("lockKey")
    val lockKey: Any,
    @SerializedName("profileKey")
    val profileKey: Any,
    @SerializedName("statusKey")
    val statusKey: Any
)
