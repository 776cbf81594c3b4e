/*
 * Holds one business category record; every field is typed Any, so callers must cast before using
 * a value.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class BusinessCategoryList(
    val businessTypeKey: Any,
    val businessTypeCode: Any,
    val businessTypeName: Any,
    val businessActiveStatus: Any,
    val businessActiveFrom: Any,
    val businessActiveTo: Any,
    val lockKey: Any,
    val profileKey: Any

)
