/*
 * Holds one source entry with untyped Any fields, so callers must cast values before use.
 */
package com.id.salesoperations.data.network.model

class SourceList(
    val detailKey: Any,
    val parentId: Any,
    val domainName: Any,
    val value: Any,
    val code: Any,
    val displayOrder: Any,
    val profileKey: Any,
    val lockKey: Any
)
