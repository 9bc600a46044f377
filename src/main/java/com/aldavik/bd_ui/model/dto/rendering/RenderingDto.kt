/*
 * Holds one rendering entry parsed from JSON by Gson. Every field is nullable and defaults to
 * null, so a missing key or an unknown enum string leaves that field null.
 */
package com.aldavik.bd_ui.model.dto.rendering

import com.google.gson.annotations.SerializedName

data class RenderingDto(
    @SerializedName("key") val key: String? = null,
    @SerializedName("style") val style: RenderingStyleDto? = null,
    @SerializedName("priority") val priority: RenderingPriorityDto? = null,
    @SerializedName("size") val size: RenderingSizeDto? = null,
    @SerializedName("color") val color: RenderingColorDto? = null,
    @SerializedName("background_color") val backgroundColor: RenderingColorDto? = null,
    @SerializedName("position") val position: RenderingPositionDto? = null
)
