/*
 * Raw rendering fields as Gson reads them from JSON, mapping background_color to backgroundColor.
 * Every field is a nullable string, and only priority lacks a default.
 */
package com.dravilor.error_handler.api.model

import com.google.gson.annotations.SerializedName

data class RenderingResponse(
    @SerializedName("key") val key: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("priority") val priority: String?,
    @SerializedName("size") val size: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null
)
