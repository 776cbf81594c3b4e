/*
 * Wraps a total count, nullable ReferenceList entries and an aggregates string.
 */
package com.id.salesoperations.data.network.model

class ReferenceBase(
        val total: Int,
        val data: List<ReferenceList?>,
        val aggregates: String
)
