/*
 * Groups a phone type, phone number and two keys; all four are untyped and nullable.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

data class ContactTypes(var sepPhoneType: Any?,
                        var sepPhoneNumber:Any?,
                        var profileKey:Any?,
                        var lockKey: Any?) {
}
