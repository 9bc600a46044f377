/*
 * Gson-mapped section whose key is a CatalogSectionTypeDto rather than a plain string, plus an
 * optional header and widgets.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

data class SectionDto(
    @SerializedName("key")
    val key: CatalogSectionTypeDto? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("widgets")
    val widgets: List<WidgetDto>? = null,
)
