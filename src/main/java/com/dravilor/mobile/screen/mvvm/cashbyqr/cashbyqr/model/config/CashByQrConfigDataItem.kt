/*
 * Gson model of the cash-by-QR config payload: limits, allowed account types, agreements,
 * withdrawal currencies and promo content. Property names differ from some JSON keys, for example
 * availableSources maps available_account_types. Only otpSize has no default, so Kotlin callers
 * must pass it explicitly.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CashByQrConfigDataItem(
    @SerializedName("limits")
    val limits: List<CashByQrLimitDataItem>? = null,

    @SerializedName("available_account_types")
    val availableSources: AvailableSourcesDataItem? = null,

    @SerializedName("agreements")
    val agreements: List<CashByQrAgreementDataItem>? = null,

    @SerializedName("otp_size")
    val otpSize: Int,

    @SerializedName("withdraw_currencies")
    val availableCurrencies: List<String>? = null,

    @SerializedName("promo")
    val promoItem: PromoDataItem? = null,
) : Serializable
