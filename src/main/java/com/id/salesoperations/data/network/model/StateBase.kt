/*
 * Holds one page of state records with a total count and an aggregates string.
 */
package com.id.salesoperations.data.network.model

class StateBase(
    val total:Int,
    val data: List<StateList>,
    val aggregates:String
)
