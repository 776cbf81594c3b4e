/*
 * Wraps the SalesListItem records carried under the crmDetails list.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

import com.id.salesoperations.data.network.model.SalesListItem

class SearchListEntityList(
    val crmDetails: List<SalesListItem>
)
