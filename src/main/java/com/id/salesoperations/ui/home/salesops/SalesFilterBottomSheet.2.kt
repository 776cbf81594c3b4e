package com.id.salesoperations.ui.home.salesops

/**
 * Filter field keys. Each key must match its string exactly, spaces included.
 */
val sales_refnum = "sales_reference number"
val sales_transage = "sales_trans age"
val sales_transtype = "sales_trans type"
val sales_company = "sales_company"
val sales_contact = "sales_contact"
val sales_status = "sales_status"
val sales_executive = "sales_executive"
val sales_createdfrom = "sales_created from"
val sales_createdto = "sales_created to"
