/*
 * Gson model of one server-driven UI component; any field may be null when absent from the JSON.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName
import com.aldavik.bd_ui.model.dto.rendering.RenderingDto

data class ComponentDto(
    @SerializedName("key") val key: String? = null,
    @SerializedName("type") val type: ComponentTypeDto? = null,
    @SerializedName("icon") val icon: IconDto? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("is_on") val isToggledOn: Boolean? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean? = null,
    @SerializedName("action") val action: ComponentActionDto? = null,
    @SerializedName("rendering") val rendering: RenderingDto? = null
)
