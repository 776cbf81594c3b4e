/*
 * Holds one company record as read-only properties for the entries of CompanyResponse.data; most
 * properties are typed Any, so a value must be cast before use as a specific type.
 */
package com.id.salesoperations.data.network.model

/**
 * Not a data class, so equality is by reference; only customerCode may be null, and only
 * customerCompanyTypeKey is an Int.
 */
class CompanyList(
    val customerKey: Any,
    val customerCode: Any?,
    val customerCmsOrigin: Any,
    val customerTag: Any,
    val customerName: Any,
    val customerParentKey: Any,
    val customerType: Any,
    val customerSecureInput: Any,
    val customerSecureOutput: Any,
    val customerActiveStatus: Any,
    val customerActiveFrom: Any,
    val customerActiveTo: Any,
    val customerLockKey: Any,
    val profileKey: Any,
    val customerClassificationKey: Any,
    val customerCategory: Any,
    val customerRcmFlag: Any,
    val customerCompanyTypeKey: Int,
    val customerBusinessTypeKey: Any,
    val customerStatus: Any,
    val customerTargetStatus: Any,
    val customerOldSystem: Any,
    val customerCreatedUserKey: Any,
    val customerCreatedDate: Any,
    val customerActiveFlag: Any,
    val customerActiveEffectFrom: Any,
    val customerActiveEffectTo: Any,
    val customerPdcMethod: Any,
    val customerTaxable: Any,
    val customerTaxGroup: Any,
    val customerPayTerm: Any
)
