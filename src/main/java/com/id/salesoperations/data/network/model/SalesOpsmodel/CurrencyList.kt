/*
 * Holds one currency entry of id, code and name, each typed Any.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class CurrencyList(
    val id: Any,
    val code: Any,
    val name: Any

)
