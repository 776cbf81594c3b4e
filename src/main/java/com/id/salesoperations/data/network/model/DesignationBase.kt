/*
 * Holds a total count and a list of DesignationList records, with aggregates kept as a String.
 */
package com.id.salesoperations.data.network.model

class DesignationBase (
	val total : Int,
	val data : List<DesignationList>,
	val aggregates : String
)
