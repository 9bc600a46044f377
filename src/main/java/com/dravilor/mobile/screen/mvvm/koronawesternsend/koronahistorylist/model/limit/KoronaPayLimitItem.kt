/*
 * Carries the limit payload that KoronaPayLimitResponse wraps, with amounts kept as strings.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.AvailableSourcesDataItem

import java.io.Serializable

/**
 * Only validator is non-null without a default. Gson can still leave it null when the validators
 * key is missing, because Gson bypasses Kotlin's constructor checks.
 */
data class KoronaPayLimitItem(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("minimal")
    val minimal: String? = null,
    @SerializedName("show_sum_source")
    val showSumSource: Boolean? = null,
    @SerializedName("validators")
    val validator: KoronaPayValidatorItem,
    @SerializedName("offers")
    val offers: KoronaPayOffersDataItem? = null,
    @SerializedName("available_account_types")
    val sources: AvailableSourcesDataItem? = null
): Serializable
