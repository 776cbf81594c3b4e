/*
 * Describes one reference type; both Any fields accept any non-null value.
 */
package com.id.salesoperations.data.network.model

class RefTypeList(
        val ibmKey: Int,
        val ibmType: Any,
        val lockKey: Int,
        val sehProfileKey: Any
)
