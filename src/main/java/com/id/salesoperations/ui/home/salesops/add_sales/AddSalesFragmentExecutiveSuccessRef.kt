/*
 * Presents AddSalesFragment.salesListItem as a mutable property reference bound to one fragment,
 * forwarding get and set to that receiver.
 */
package com.id.salesoperations.ui.home.salesops.add_sales

import com.id.salesoperations.data.network.model.SalesListItem
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class AddSalesFragmentExecutiveSuccessRef(receiver: AddSalesFragment) :
    MutablePropertyReference0(
        receiver
    ) {
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(AddSalesFragment::class.java)
    override val name: String
        get() = "salesListItem"
    override fun getSignature(): String =
        "getSalesListItem()Lcom/id/salesoperations/data/network/model/SalesListItem;"

    override fun get(): Any? {
        return (receiver as AddSalesFragment).salesListItem
    }

    /**
     * The cast rejects null, or any value that is not a SalesListItem, with an exception before
     * the fragment's property is assigned.
     */
    override fun set(value: Any?) {
       (receiver as AddSalesFragment).salesListItem = value as SalesListItem
    }
}
