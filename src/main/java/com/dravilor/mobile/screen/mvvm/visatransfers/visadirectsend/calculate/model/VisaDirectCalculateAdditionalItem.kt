/*
 * Gson model of the extra details attached to a transfer calculation result, with amounts,
 * currencies, rate and promo text.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null. The rate arrives as a string while the amounts are doubles.
 */
data class VisaDirectCalculateAdditionalItem(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("sourceAmount")
    val sourceAmount: Double? = null,
    @SerializedName("source_currency")
    val sourceCurrency: String? = null,
    @SerializedName("dest_currency")
    val destinationCurrency: String? = null,
    @SerializedName("amount_type")
    val amountType: String? = null,
    @SerializedName("conversionRate")
    val conversionRate: String? = null,
    @SerializedName("destinationAmount")
    val destinationAmount: Double? = null,
    @SerializedName("promo_text")
    val promoText: String? = null
)
