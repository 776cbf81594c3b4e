/*
 * Holds one contact record as read-only properties: the contact's names, phones, emails and
 * status, plus its customer's name and business type.
 */
package com.id.salesoperations.data.network.model

/**
 * Only cccLastName, cccPhoneMobile, cccEmail and customerName are String? and may be null; every
 * other property is a non-null Any that must be cast before use as a specific type, and equality
 * is by reference.
 */
class ContactnameList(
    val cccContactKey: Any,
    val cccCustomerKey: Any,
    val cbtlKey: Any,
    val cccInitial: Any,
    val cccFirstName: Any,
    val cccMiddleName: Any,
    val cccLastName: String?,
    val cccLocalFirstName: Any,
    val cccLocalMiddleName: Any,
    val cccLocalLastName: Any,
    val cccSex: Any,
    val cccDesignationKey: Any,
    val cccNationalityKey: Any,
    val cccPhoneOffice: Any,
    val cccPhoneResidence: Any,
    val cccPhoneMobile: String?,
    val cccFax: Any,
    val cccEmail: String?,
    val cccAlternateEmail: Any,
    val cccGroupEmail: Any,
    val cccSocialNetworkId1: Any,
    val cccSocialNetworkId2: Any,
    val cccSocialNetworkId3: Any,
    val cccSocialNetworkId4: Any,
    val cccSocialNetworkId5: Any,
    val cccActiveStatus: Any,
    val cccActiveFrom: Any,
    val cccActiveTo: Any,
    val lockKey: Any,
    val profileKey: Any,
    val cccAqpReferenceKey: Any,
    val customerName: String?,
    val customerActiveStatusDesc: Any,
    val businessTypeCode: Any,
    val businessTypeName: Any
)
