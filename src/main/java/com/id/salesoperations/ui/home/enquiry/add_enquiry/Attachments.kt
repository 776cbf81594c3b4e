/*
 * Holds one attachment row: file path or URL, name, added date and uploader.
 */
package com.id.salesoperations.ui.home.enquiry.add_enquiry

data class Attachments(var filepath : String,
                     var fileName : String,
                    var fileAddedDate : String,
                    var fileUploadedBy: String
                    ) {
}
