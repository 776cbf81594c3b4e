/*
 * Holds one note: an integer key, a string key, author, date and text, all nullable.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

data class Notes(var byKey: Int?,
                 var addedBy: String?,
                 var addedDate: String?,
                 var addedNotes: String?,
                 var setKey: String?
) {
}
