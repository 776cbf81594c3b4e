/*
 * Wraps a total count, nullable SalesCompanyList entries and an aggregates string.
 */
package com.id.salesoperations.data.network.model

class SalesCompanyBase(
        val total: Int,
        val data: List<SalesCompanyList?>,
        val aggregates: String
)
