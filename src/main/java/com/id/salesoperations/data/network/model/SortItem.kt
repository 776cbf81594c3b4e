/*
 * One entry of SalesListReq.sort, serialized under the keys sortBy and field, with lowercase
 * JvmName accessors.
 */
package com.id.salesoperations.data.network.model

import com.google.gson.annotations.SerializedName

class SortItem {
    @SerializedName("sortBy")
    @get:JvmName("getsortBy")
    @set:JvmName("setsortBy")
    var sortBy: String?=null

    @SerializedName("field")
    @get:JvmName("getfield")
    @set:JvmName("setfield")
    var field: String?=null
}
