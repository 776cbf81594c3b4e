/*
 * Describes one status transition. For both the from side and the to side it carries a document
 * type, a status and a stage, each as a key, a code and a description, followed by day counts,
 * flags and remarks.
 */
package com.id.salesoperations.data.network.model

/**
 * Only toStatusCode is typed String, so it alone reads without a cast.
 */
class StatusBase (
    val dtsmKey:Any,
    val dtsmVersion:Any,
    val dtsmRoleKey:Any,
    val roleCode:Any,
    val roleDescription:Any,
    val dtsmFromDtmKey:Any,
    val fromDocTypeCode:Any,
    val fromDocTypeDescription:Any,
    val dtsmFromSmKey:Any,
    val fromStatusCode:Any,
    val fromStatusDescription:Any,
    val dtsmFromStKey:Any,
    val fromStageCode:Any,
    val fromStageDescription:Any,
    val dtsmToDtmKey:Any,
    val toDocTypeCode:Any,
    val toDocTypeDescription:Any,
    val dtsmToSmKey:Any,
    val toStatusCode:String,
    val toStatusDescription:Any,
    val dtsmToStKey:Any,
    val toStageCode:Any,
    val toStageDescription:Any,
    val dtsmKpiDays:Any,
    val dtsmExpiryDays:Any,
    val dtsmNotify:Any,
    val dtsmStatus:Any,
    val dtsmRemarksFlag:Any,
    val profileKey:Any,
    val lockKey:Any,
    val statusMasterRemarks:Any)
