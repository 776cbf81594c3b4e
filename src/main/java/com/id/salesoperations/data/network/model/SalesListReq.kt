/*
 * Request body for a paged, filtered and sorted sales list, serialized under each SerializedName
 * key.
 */
package com.id.salesoperations.data.network.model

import com.google.gson.annotations.SerializedName

class SalesListReq {
    @SerializedName("limit")
    @get:JvmName("getlimit")
    @set:JvmName("setlimit")
    var limit: Int?= 0

    /**
     * offSet copies limit only once, at construction, so it starts at 0 and later changes to limit
     * do not carry over.
     */
    @SerializedName("offSet")
    @get:JvmName("getoffSet")
    @set:JvmName("setoffSet")
    var offSet: Int?= limit

    @SerializedName("filter")
    @get:JvmName("getfilters")
    @set:JvmName("setfilters")
    var filters: EnquiryFilterRequest?=null


    @SerializedName("sort")
    @get:JvmName("getsort")
    @set:JvmName("setsort")
    var sort: List<SortItem>?=null

}
