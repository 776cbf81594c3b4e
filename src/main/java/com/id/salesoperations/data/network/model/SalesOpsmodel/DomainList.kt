/*
 * Holds one domain value; value and code are String, while the other fields are typed Any.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class DomainList(
    val detailKey: Any,
    val parentId: Any,
    val domainName: Any,
    val value: String,
    val code: String,
    val displayOrder: Any,
    val profileKey: Any,
    val lockKey: Any

)
