/*
 * Gson-mapped root of a layout response: its kind, an ordered list of sections, and overlays
 * looked up by string key.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

data class LayoutDto(
    @SerializedName("type")
    val type: LayoutTypeDto? = null,
    @SerializedName("sections")
    val sectionResponse: List<SectionDto>? = null,
    @SerializedName("overlays")
    val overlays: Map<String, OverlayDto>? = null,
)
