/*
 * Holds one country record; every field except the Int countryKey is typed Any, so readers must
 * cast values before use.
 */
package com.id.salesoperations.data.network.model

class CountryList (
	val countryAbbreviation : Any,
	val countryCode : Any,
	val countryIntlDialCode : Any,
	val countryIsoCode : Any,
	val countryKey : Int,
	val countryName : Any,
	val countryRegionKey : Any,
	val lockKey : Any,
	val profileKey : Any
)
