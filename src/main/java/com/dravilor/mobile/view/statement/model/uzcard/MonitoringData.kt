/*
 * Gson model mapping snake_case keys to camelCase properties; total is read as a Double,
 * commission as an Int, and absent keys stay null.
 */
package com.dravilor.mobile.view.statement.model.uzcard

import com.google.gson.annotations.SerializedName

data class MonitoringData(
    @SerializedName("send_to")
    val sendTo: String? = null,
    @SerializedName("total")
    val total: Double? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("commission")
    val commission: Int? = null,
    @SerializedName("offer_url")
    val offerUrl: String? = null
)
