/*
 * Gson holder for the session id read from the JSON key "id"; it is Serializable, and the id is
 * null when absent.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CashByQrSessionDataItem(
    @SerializedName("id")
    val id: String? = null,
) : Serializable
