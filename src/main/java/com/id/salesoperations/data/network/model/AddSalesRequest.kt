/*
 * Flat record of one sales entry: ownership and lookup keys, contact details, company address and
 * created or modified audit fields.
 */
package com.id.salesoperations.data.network.model

data class AddSalesRequest(
    var statusKey: String,
    val profileKey: Long,
    val lockKey: Any,
    val crmType: String,
    val crmModeRefKey: String,
    val crmEnqKey: String,
    val crmDescription: String,
    val crmViewAccessRefKey: String,
    val crmFirstName: String,
    val crmExecutiveUserKey: String,
    val crmEmail: String,
    val crmPhone: String,
    val crmMobile: String,
    val crmDesignationKey: String,
    val crmTimeZone: String,
    val crmFacebook: String,
    val crmTwitter: String,
    val crmLinkedin: String,
    val crmCompanyName: String,
    val crmAddress: String,
    val crmCountryKey: String,
    val crmStateKey: String,
    val crmCityKey: String,
    val crmZip: String,
    val crmCompTel: String,
    val crmCompFax: String,
    val crmCompEmail: String,
    val crmCreatedBy: Any,
    val crmCreatedOn: String,
    val crmLastModifiedBy: Any,
    val crmLastModifiedOn: String,
    val crmKey: String?
)
