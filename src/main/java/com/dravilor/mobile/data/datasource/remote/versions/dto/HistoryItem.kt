/*
 * One version-history record in which every field is an optional string. @SerializedName applies
 * only to Gson, while kotlinx.serialization would use the Kotlin property names.
 */
package com.dravilor.mobile.data.datasource.remote.versions.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class HistoryItem(
    @SerializedName("release_date")
    val releaseDate: String? = null,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("version")
    val version: String? = null
)
