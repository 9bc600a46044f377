/*
 * Pairs a card pan with its vendor and state, parsed by Gson from the same-named JSON keys.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are read-only and null when missing.
 */
data class KPSourceVendor(
        @SerializedName("pan") val pan: String? = null,
        @SerializedName("vendor") val vendor: String? = null,
        @SerializedName("state") val state: String? = null
) : Serializable
