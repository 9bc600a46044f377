/*
 * Gson model of catalog item metadata; each field stays null when its JSON key is missing.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName
import com.aldavik.bd_ui.model.dto.rendering.RenderingColorDto

data class CatalogItemMetaDto(
    @SerializedName("header_color") val headerColors: List<RenderingColorDto>? = null,
    @SerializedName("page_background_color") val backgroundColor: RenderingColorDto? = null,
    @SerializedName("block") val isProductDisabled: Boolean? = null,
    @SerializedName("filters") val filters: List<String>? = null,
    @SerializedName("id") val productId: Long? = null
)
