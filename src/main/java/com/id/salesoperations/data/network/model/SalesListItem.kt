/*
 * Holds one list item's data as a flat set of mutable properties with no logic of its own. Nearly
 * every property is typed Any, so it can hold any kind of value, and only five of them accept
 * null. Kotlin's data class generates equals, hashCode, toString, copy and componentN over all of
 * them, and Serializable lets an instance pass through Java object serialization.
 */
package com.id.salesoperations.data.network.model

import java.io.Serializable

/**
 * Every non-null Any parameter needs a value at construction, and only crmOppoDetails has a
 * concrete type (String?). Java serialization writes each property value, so it throws
 * NotSerializableException if any of them holds an object that is not serializable. Because every
 * property is a var and is used in equals and hashCode, changing one after the item is placed in a
 * hash-based collection changes its hash.
 */
data class SalesListItem(
    var crmCmsUnqKey: Any,
    var crmKey: Any,
    var crmDocTypeKey: Any,
    var docTypeCode: Any,
    var docTypeDescription: Any,
    var crmDocNumber: Any,
    var crmType: Any,
    var crmTypeDesc: Any,
    var crmModeRefKey: Any,
    var crmModeName: Any,

    var crmModeDesc: Any,
    var crmDescription: Any,
    var crmEnqKey: Any,
    var sehDoctypeKey: Any,
    var sehDocumentNumber: Any,
    var crmCccKey: Any,
    var cccFirstName: Any,
    var crmFirstName: Any,
    var crmLastName: Any,
    var crmExecutiveUserKey: Any,

    var userName: Any?,
    var userCode: Any,
    var crmEmail: Any,
    var crmPhone: Any,
    var crmMobile: Any,
    var crmDesignationKey: Any,
    var desigCode: Any,
    var desigName: Any,
    var crmTimeZone: Any,

    var crmViewAccessRefKey: Any,
    var accessReferenceName: Any,
    var accessReferenceDesc: Any,
    var crmFacebook: Any,
    var crmTwitter: Any,
    var crmLinkedin: Any,
    var crmCmsKey: Any,
    var crmCompanyName: Any?,
    var crmAddress: Any,

    var crmCountryKey: Any,
    var countryCode: Any,
    var countryName: Any,
    var crmStateKey: Any,
    var stateCode: Any,
    var stateName: Any,
    var crmCityKey: Any,
    var cityCode: Any,
    var cityName: Any,

    var crmZip: Any,
    var crmCompTel: Any,
    var crmCompFax: Any,
    var crmCompEmail: Any,
    var crmOppoTypeRefKey: Any,
    var oppoTypeRefName: Any,
    var oppoTypeRefDesc: Any,
    var crmOppoValue: Any,
    var crmOppoAmount: Any,

    var crmOppoCurrencyKey: Any,
    var currencyCode: Any,
    var currencyName: Any,
    var crmOppoDetails: String?,
    var crmOppoExpiryDate: Any,
    var crmCreatedBy: Any,
    var createdUserCode: Any,
    var crmCreatedOn: Any?,
    var crmLastModifiedBy: Any,

    var crmCreatedDate: Any,
    var crmLastModifiedDate: Any,
    var modifiedUserCode: Any,
    var crmLastModifiedOn: Any?,
    var statusKey: Any,
    var wfsmStatusCode: Any,
    var wfsmDescription: Any,
    var pmdvarueCode: Any,
    var pmdvarueDescription: Any,

    var crmBvolFlag: Any,
    var crmBvolScKey: Any,
    var crmBvolScDesc: Any,
    var lockKey: Any,
    var profileKey: Any,
    var salesVisitDays: Any,
    var cbtlKey: Any,
    var croNewUserKey: Any,
    var croNewUserCode: Any,

    var croNewUserName: Any
) : Serializable
