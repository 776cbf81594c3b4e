/*
 * Filter body for enquiry lists: a logic string plus a list of FilterItem conditions, each
 * starting null until the caller sets it.
 */
package com.id.salesoperations.data.network.model

import com.google.gson.annotations.SerializedName

class EnquiryFilterRequest {

    /**
     * The JvmName annotations give the JVM accessors lowercase names such as getlogic, while Gson
     * uses the SerializedName key.
     */
    @SerializedName("logic")
    @get:JvmName("getlogic")
    @set:JvmName("setlogic")
    var logic: String? = null

    @SerializedName("filters")
    @get:JvmName("getfilters")
    @set:JvmName("setfilters")
    var filters: List<FilterItem>? = null

}
