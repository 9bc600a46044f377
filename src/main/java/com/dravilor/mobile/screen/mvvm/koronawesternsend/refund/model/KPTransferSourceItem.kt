/*
 * Holds the optional type and data strings Gson reads from a refund response's transfer_source
 * object.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KPTransferSourceItem(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("data")
    val data: String? = null,
) : Serializable
