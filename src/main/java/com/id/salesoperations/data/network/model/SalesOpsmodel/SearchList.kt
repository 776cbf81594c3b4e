/*
 * Pairs an integer userKey with its userDisplayName string.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class SearchList(
    val userKey: Int,
    val userDisplayName: String
)
