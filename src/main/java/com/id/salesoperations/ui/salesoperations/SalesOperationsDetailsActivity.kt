package com.id.salesoperations.ui.salesoperations

/**
 * Top-level and mutable, so one value is shared process-wide; it stays null until assigned.
 */
var selCrmkey: kotlin.Int? = null
