/*
 * Holds one sales-list record as a flat, mutable value object in which every field is nullable, so
 * any of them may be absent.
 */
package com.id.salesoperations.data.network.model

import java.io.Serializable

/**
 * Only crmOppoValue is typed (Int?); every other property is Any?, so readers must check or cast
 * before use. As a data class, equals and hashCode cover all these var properties, so changing one
 * alters the hash of an instance already stored in a hash-based set or map key. Java serialization
 * of this object fails with NotSerializableException if any field holds a non-Serializable value.
 */
data class SalesListItemOppr(
    var crmKey: Any?,
    var crmDocTypeKey: Any?,
    var crmDocNumber: Any?,
    var crmType: Any?,
    var crmModeRefKey: Any?,
    var crmDescription: Any?,
    var crmEnqKey: Any?,
    var crmCccKey: Any?,
    var crmFirstName: Any?,
    var crmLastName: Any?,
    var crmExecutiveUserKey: Any?,
    var crmEmail: Any?,
    var crmPhone: Any?,
    var crmMobile: Any?,
    var crmDesignationKey: Any?,
    var crmTimeZone: Any?,
    var crmViewAccessRefKey: Any?,
    var crmFacebook: Any?,
    var crmTwitter: Any?,
    var crmLinkedin: Any?,
    var crmCmsKey: Any?,
    var crmCompanyName: Any?,
    var crmAddress: Any?,
    var crmCountryKey: Any?,
    var crmStateKey: Any?,
    var crmCityKey: Any?,
    var crmZip: Any?,
    var crmCompTel: Any?,
    var crmCompFax: Any?,
    var crmCompEmail: Any?,
    var crmOppoTypeRefKey: Any?,
    var crmOppoValue: Int?,
    var crmOppoAmount: Any?,
    var crmOppoCurrencyKey: Any?,
    var crmOppoDetails: Any?,
    var crmOppoExpiryDate: Any?,
    var crmCreatedBy: Any?,
    var crmCreatedOn: Any?,
    var crmLastModifiedBy: Any?,
    var crmLastModifiedOn: Any?,
    var statusKey: Any?,
    var lockKey: Any?,
    var profileKey: Any?,
    var tIdCrmStatus: Any?
) : Serializable
