package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One extra detail line of a transfer or payment.
 */
data class HistoryAdditional(
    @SerializedName("id") val id: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("title") val title: String? = null
) : Serializable
