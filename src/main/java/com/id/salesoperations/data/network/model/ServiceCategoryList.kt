/*
 * Holds one service category entry; every field is typed Any, so callers must cast values
 * themselves.
 */
package com.id.salesoperations.data.network.model

class ServiceCategoryList(
    val detailKey: Any,
    val parentId: Any,
    val domainName: Any,
    val value: Any,
    val code: Any,
    val displayOrder: Any,
    val profileKey: Any,
    val lockKey: Any
)
