/*
 * Gson model for one history entry, mapping the JSON keys release_date, details, type and version
 * onto nullable strings that stay null when a key is absent.
 */
package com.dravilor.mobile.screen.auth.splash.model

import com.google.gson.annotations.SerializedName

data class HistoryItem(
    @SerializedName("release_date")
    val releaseDate: String? = null,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("version")
    val version: String? = null,
)
