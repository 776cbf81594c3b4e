/*
 * Holds one business type record with the same fields as BusinessCategoryList, all typed Any.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class BusinessTypeList(
    val businessTypeKey: Any,
    val businessTypeCode: Any,
    val businessTypeName: Any,
    val businessActiveStatus: Any,
    val businessActiveFrom: Any,
    val businessActiveTo: Any,
    val lockKey: Any,
    val profileKey: Any

)
