/*
 * Holds one state record, with every field typed Any, so callers cast each value.
 */
package com.id.salesoperations.data.network.model

class StateList(
    val stateKey:Any,
    val stateCode:Any,
    val stateName:Any,
    val stateCountryKey:Any,
    val lockKey:Any,
    val profileKey:Any,

)
