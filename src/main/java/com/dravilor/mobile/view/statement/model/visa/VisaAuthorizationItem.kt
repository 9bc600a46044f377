/*
 * Models one card authorization record that Gson builds from JSON, with each property bound to a
 * snake_case key through SerializedName.
 */
package com.dravilor.mobile.view.statement.model.visa

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.StatementItem

/**
 * Every property defaults to null, so Kotlin generates a no-arg constructor and any key missing
 * from the JSON stays null; amounts are Double, and as a StatementItem subtype it can go wherever
 * a StatementItem is expected.
 */
data class VisaAuthorizationItem(
    @SerializedName("amount_net") val amountNet: Double? = null,
    @SerializedName("tran_date_time") val tranDateTime: String? = null,
    @SerializedName("response_code") val responseCode: String? = null,
    @SerializedName("tran_type") val tranType: String? = null,
    @SerializedName("abvr_name") val abvrName: String? = null,
    @SerializedName("tran_ccy") val tranCcy: String? = null,
    @SerializedName("tran_amt") val tranAmt: Double? = null,
    @SerializedName("accnt_ccy") val accntCcy: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("response_text") val responseText: String? = null,
    @SerializedName("response_success") val responseSuccess: Boolean? = null
) : StatementItem()
