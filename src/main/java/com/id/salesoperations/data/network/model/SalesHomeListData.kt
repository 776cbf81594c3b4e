/*
 * Wraps nullable SalesListItem entries; total and aggregates are untyped Any values.
 */
package com.id.salesoperations.data.network.model

class SalesHomeListData(
        val total: Any,
        val data: List<SalesListItem?>,
        val aggregates: Any
)
