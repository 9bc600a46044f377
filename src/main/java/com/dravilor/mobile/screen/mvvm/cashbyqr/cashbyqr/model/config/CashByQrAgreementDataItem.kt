/*
 * Gson model pairing an agreement key with its url; both are nullable and default to null.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CashByQrAgreementDataItem(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("url")
    val url: String? = null
) : Serializable
