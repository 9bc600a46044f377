/*
 * Gson model of one limit row. The amounts value and available are strings and are parsed to Long
 * only when shown. icon is the only mutable field.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CashByQrLimitDataItem(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("available")
    val available: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("icon")
    var icon: String? = null
) : Serializable
