/*
 * Wraps a total count, nullable RefTypeList entries and an aggregates string.
 */
package com.id.salesoperations.data.network.model

class RefTypeBase(
        val total: Int,
        val data: List<RefTypeList?>,
        val aggregates: String
)
