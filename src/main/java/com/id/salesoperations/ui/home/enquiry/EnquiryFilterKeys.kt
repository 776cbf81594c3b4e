/*
 * Defines the string keys, each equal to its own name, that the filter sheet sends as
 * "selected_filter".
 */
package com.id.salesoperations.ui.home.enquiry

val enquiry_number = "enquiry_number"

val enq_created_at = "enq_created_at"

val enq_valid_till = "enq_valid_till"

val enq_contact = "enq_contact"

val enq_country = "enq_country"

val enq_company = "enq_company"

val enq_category = "enq_category"

val enq_status = "enq_status"

val enq_executive = "enq_executive"
