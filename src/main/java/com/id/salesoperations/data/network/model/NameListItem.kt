/*
 * Holds one contact row from a name list: the contact's keys, names in two forms, phone, fax,
 * email and social network fields, active status and dates, plus the customer it belongs to.
 * NameListResponse carries a list of these.
 */
package com.id.salesoperations.data.network.model

/**
 * Only cccFirstName, cccLastName and customerName have a concrete type, a nullable String, so
 * callers must null-check them. Every other field is Any and needs a type check or cast before
 * use. As a plain class, it gets no generated equals, hashCode or toString.
 */
class NameListItem(
    val cccContactKey: Any,
    val cccCustomerKey: Any,
    val cbtlKey: Any,
    val cccInitial: Any,
    val cccFirstName: String?,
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
    val cccPhoneMobile: Any,
    val cccFax: Any,
    val cccEmail: Any,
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
