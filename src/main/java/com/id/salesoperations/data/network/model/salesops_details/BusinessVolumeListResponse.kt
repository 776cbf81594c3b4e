/*
 * Result envelope whose data field carries BusinessVolumeListItem records, alongside message and
 * success status.
 */
package com.id.salesoperations.data.network.model.salesops_details

class BusinessVolumeListResponse(
    val message: String,
    val data: List<BusinessVolumeListItem>,
    val messageType: String,
    val messageCode: String,
    val success: Boolean
)
