/*
 * Holds six request fields, each tied to its JSON key by SerializedName.
 */
package com.id.salesoperations.data.network.model.SalesOpsmodel

import com.google.gson.annotations.SerializedName

/**
 * crmOppoValue and crmOppoAmount are both Any, so this class does not fix whether they go out as
 * numbers or text.
 */
class SaveOppoRequest(
    @SerializedName("crmOppoTypeRefKey")
    val crmOppoTypeRefKey: Any,
    @SerializedName("crmOppoCurrencyKey")
    val crmOppoCurrencyKey: Any,
    @SerializedName("crmOppoExpiryDate")
    val crmOppoExpiryDate: Any,
    @SerializedName("crmOppoDetails")
    val crmOppoDetails: Any,
    @SerializedName("crmOppoValue")
    val crmOppoValue: Any,
    @SerializedName("crmOppoAmount")
    val crmOppoAmount: Any
)
