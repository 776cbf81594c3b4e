package com.id.salesoperations.ui.home.enquiry.add_enquiry

import java.text.SimpleDateFormat

/**
 * The 'Z' is matched as literal text. With no time zone set, the device's default zone is used.
 */
val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
