/*
 * Holds one attendee entry; lock and profile keys are Int, the other keys String.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class ConvAttendees(
    val lockKey: Int,
    val craKey: String,
    val profileKey: Int,
    val craUserKey: String,
    val craCrcKey: String
)
