/*
 * Groups three nullable result sections, so callers must null-check each.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class SearchListData(
    val headerEntityList: SearchListheaderList?,
    val crmDetailsEntityList: SearchListEntityList?,
    val crmConversationsEntityList: SearchListConverList?
)
