/*
 * A hand-built, bound, mutable property reference to convListItem on one ConversationFragment. get
 * and set read and write that property on the fragment given as receiver. getSignature, getOwner
 * and name describe it to Kotlin reflection as ConversationFragment's getConvListItem getter.
 */
package com.id.salesoperations.ui.salesoperations.details.conversation

import com.id.salesoperations.data.network.model.SalesOpsmodel.ConvSearchItem
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ConvtypeSuccessConvListItemReference(fragment: ConversationFragment) : MutablePropertyReference0(fragment) {
    override fun getSignature(): String {
        // This is a JVM descriptor: the getter name, no parameters, and a ConvSearchItem return
        // type.
        return "getConvListItem()Lcom/id/salesoperations/data/network/model/SalesOpsmodel/ConvSearchItem;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ConversationFragment::class.java)
    }

    override val name: String get() {
        return "convListItem"
    }

    /**
     * Null throws NullPointerException, since convListItem is non-null. A value of another type
     * throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as ConversationFragment).convListItem = value as ConvSearchItem
    }

    override fun get(): Any? {
        return (receiver as ConversationFragment).convListItem
    }
}
