/*
 * Holds one entry of a domain's value list, with its code, parent id and display order.
 */
package com.id.salesoperations.data.network.model

class ViewAccessList(
    val detailKey:Any,
    val parentId:Any,
    val domainName:Any,
    val value:Any,
    val code:Any,
    val displayOrder:Any,
    val profileKey:Any,
    val lockKey:Any
)
