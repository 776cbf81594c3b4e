/*
 * Holds one conversation search result and implements java.io.Serializable, so every property must
 * be serializable; Int, String and Boolean all are.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

import java.io.Serializable

/**
 * Dates stay as unparsed strings.
 */
class ConvSearchItem(
    val crcKey: Int,
    val crcExecutiveUserName: String,
    val crcExecutiveUserKey: Int,
    val statusKey: Int,
    val crcConvtypeRefKey: Int,
    val crcSubject: String,
    val crcFullDay: String,
    val allDayFlag: Boolean,
    val crcCreatedBy: Int,
    val crcFromDate: String,
    val crcToDate: String,
    val crcCreatedOn: String,
    val profileKey: Int,
    val lockKey: Int,
    val crcStageKey: Int,
    val crcCrmKey: Int,
    val crcCmsKey: String
) : Serializable
