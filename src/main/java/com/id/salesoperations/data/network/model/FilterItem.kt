/*
 * One filter condition held as three nullable strings and collected in
 * EnquiryFilterRequest.filters.
 */
package com.id.salesoperations.data.network.model

import com.google.gson.annotations.SerializedName

class FilterItem {

    @SerializedName("field")
    @get:JvmName("getfield")
    @set:JvmName("setfield")
    var field: String? = null

    @SerializedName("operator")
    @get:JvmName("getoperator")
    @set:JvmName("setoperator")
    var operator: String? = null

    /**
     * The value is typed as a string, so a number or date has to be formatted as text before it is
     * sent.
     */
    @SerializedName("value")
    @get:JvmName("getvalue")
    @set:JvmName("setvalue")
    var value: String? = null

}
