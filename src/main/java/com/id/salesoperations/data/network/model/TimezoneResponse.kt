/*
 * Wraps a java.util.ArrayList of timezone strings with the message fields and a success flag.
 */
package com.id.salesoperations.data.network.model

import java.util.ArrayList

class TimezoneResponse(
    val data: ArrayList<String>,
    val messageType: String,
    val messageCode: String,
    val message: String,
    val success: Boolean
)
