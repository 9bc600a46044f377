/*
 * Describes a refund source parsed by Gson, where each field is a nullable string that stays null
 * when its key is absent.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only mfo and vendor are mutable, and the JSON key exp fills expirationDate.
 */
data class KPRefundSourceItem(
        @SerializedName("type") val type: String? = null,
        @SerializedName("pan") val pan: String? = null,
        @SerializedName("exp") val expirationDate: String? = null,
        @SerializedName("data") val data: String? = null,
        @SerializedName("mfo") var mfo: String? = null,
        @SerializedName("vendor") var vendor: String? = null) : Serializable
