/*
 * Holds a total count and a list of EnqNumberList records, with aggregates kept as a String.
 */
package com.id.salesoperations.data.network.model

class EnqNumberBase (
	val total : Int,
	val data : List<EnqNumberList>,
	val aggregates : String
)
