/*
 * Holds one contact type entry as read-only properties, each a non-null Any.
 */
package com.id.salesoperations.data.network.model

class ContactType(
    val detailKey: Any,
    val parentId: Any,
    val domainName: Any,
    val value: Any,
    val code: Any,
    val displayOrder: Any,
    val profileKey: Any,
    val lockKey: Any
)
