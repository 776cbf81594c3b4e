/*
 * Wraps possibly null ContactType entries with message codes and a success flag, but no message
 * text.
 */
package com.id.salesoperations.data.network.model

class ContactTypeResponse(
    val data: List<ContactType?>,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
