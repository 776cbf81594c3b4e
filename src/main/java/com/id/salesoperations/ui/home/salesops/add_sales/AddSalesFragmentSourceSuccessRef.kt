/*
 * KMutableProperty0 bound to the AddSalesFragment given to the constructor, targeting its
 * salesListItem property. The owner, name and signature identify that property for reflection. get
 * and set forward to the live receiver, so reads reflect later changes to the fragment.
 */
package com.id.salesoperations.ui.home.salesops.add_sales

import com.id.salesoperations.data.network.model.SalesListItem
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class AddSalesFragmentSourceSuccessRef(receiver: AddSalesFragment) :
    MutablePropertyReference0(
        receiver
    ) {
    /**
     * Declaring class reported to reflection: AddSalesFragment.
     */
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
     * Null throws NullPointerException, since salesListItem is non-null. A value of any other
     * type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AddSalesFragment).salesListItem = value as SalesListItem
    }
}
