/*
 * One city entry; only cityCountryKey (Int) and cityName (String) have concrete types.
 */
package com.id.salesoperations.data.network.model

data class City(
    val cityCode: Any,
    val cityCountryKey: Int,
    val cityKey: Any,
    val cityLockKey: Any,
    val cityName: String,
    val cityStateKey: Any
)
