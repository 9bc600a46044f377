/*
 * Gson-mapped overlay with its own key, a kind, an optional header and sections of the same shape
 * a layout uses.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

data class OverlayDto(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("type")
    val type: OverlayTypeDto? = null,
    @SerializedName("header")
    val header: OverlayHeaderDto? = null,
    @SerializedName("sections")
    val sectionResponse: List<SectionDto>? = null,

)
