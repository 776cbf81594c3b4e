/*
 * Holds one conversation attendee as Gson reads it from JSON, each property bound to the key of
 * the same name; the from/to dates stay raw strings with no parsing.
 */
package com.id.salesoperations.data.network.model.salesops_details

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashing compare all fifteen fields, so two attendees differing
 * only in lockKey are unequal.
 */
data class ConversationAttendeesItem(
    @SerializedName("commEmail")
    val commEmail: String,
    @SerializedName("commSecondaryEmail")
    val commSecondaryEmail: String,
    @SerializedName("craCrcKey")
    val craCrcKey: Int,
    @SerializedName("craKey")
    val craKey: Int,
    @SerializedName("craUserKey")
    val craUserKey: Int,
    @SerializedName("crcExecutiveUserKey")
    val crcExecutiveUserKey: Int,
    @SerializedName("crcFromDate")
    val crcFromDate: String,
    @SerializedName("crcToDate")
    val crcToDate: String,
    @SerializedName("crcUserCode")
    val crcUserCode: String,
    @SerializedName("crcUserName")
    val crcUserName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("lockKey")
    val lockKey: Int,
    @SerializedName("profileKey")
    val profileKey: Int,
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("statusName")
    val statusName: String
)
