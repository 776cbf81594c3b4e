/*
 * Pairs possibly null ContactnameList entries with an Int total and an aggregates string.
 */
package com.id.salesoperations.data.network.model

class ContactnameBase(
    val total: Int,
    val data: List<ContactnameList?>,
    val aggregates: String
)
