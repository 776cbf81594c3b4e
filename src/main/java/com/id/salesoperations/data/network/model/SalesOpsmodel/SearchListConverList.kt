/*
 * Wraps a mutable list of ConvSearchItem read from the crmConversation key.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

class SearchListConverList(
    val crmConversation: MutableList<ConvSearchItem>
)
