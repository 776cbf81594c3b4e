/*
 * Holds one note record read from JSON; being Serializable, it can pass through Java serialization
 * such as Android bundles.
 */
package com.id.salesoperations.data.network.model.salesops_details

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * crnType is Any, so Gson stores whatever JSON type arrives, for example Double for numbers.
 */
data class NotesListItem(
	@SerializedName("crnKey")
	val crnKey: Long,

	@SerializedName("crnCrmKey")
	val crnCrmKey: Long,

	@SerializedName("crnType")
	val crnType: Any,

	@SerializedName("crnDate")
	val crnDate: String,

	@SerializedName("crnUserKey")
	val crnUserKey: Long,

	@SerializedName("crnNotes")
	val crnNotes: String,

	@SerializedName("lockKey")
	val lockKey: Long,

	@SerializedName("profileKey")
	val profileKey: Long,

	@SerializedName("statusKey")
	val statusKey: Long,



	): Serializable
