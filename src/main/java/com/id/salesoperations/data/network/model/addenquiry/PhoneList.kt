/*
 * Holds one phone entry for sepEhKey: phone type and number as Strings, plus integer keys.
 */
package com.id.salesoperations.data.network.model.addenquiry

class PhoneList(
    val sepEhKey: String,
    val sepPhoneType: String,
    val sepPhoneNumber: String,
    val lockKey: Int,
    val profileKey: Int,
    val listOfTIdShipEnquiryHeaderBean: String,
    val sepKey: Int
)
