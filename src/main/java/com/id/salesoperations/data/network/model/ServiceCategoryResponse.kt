/*
 * Wraps the service category list with message metadata and a success flag.
 */
package com.id.salesoperations.data.network.model

class ServiceCategoryResponse(
    val data: List<ServiceCategoryList>,
    val messageType: String,

    val messageCode: String,
    val success: Boolean
)
