/*
 * Gson-mapped widget made of a kind, a string key, optional catalog metadata and ComponentDto
 * children; every field defaults to null.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

data class WidgetDto(
    @SerializedName("type")
    val type: WidgetTypeDto? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("meta")
    val meta: WidgetMetaDto? = null,
    @SerializedName("components")
    val components: List<ComponentDto>? = null,
)
