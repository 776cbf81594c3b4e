/*
 * Request body that nests an optional EnquiryFilterRequest, which Gson writes under the key
 * "filter".
 */
package com.id.salesoperations.data.network.model

import com.google.gson.annotations.SerializedName

class EnquiryListRequest {

    @SerializedName("filter")
    @get:JvmName("getfilter")
    @set:JvmName("setfilter")
    var filter: EnquiryFilterRequest ? = null

}
