/*
 * Gson model for one card action entry, carrying its key and type, display text (title, subtitle,
 * alert, badge), an icon, toggle and enabled flags, a nested ActionResponse and rendering data,
 * each read from the JSON key named in its annotation.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.IconResourceResponse
import com.aldavik.bd_ui.model.dto.rendering.RenderingDto

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null and callers must handle null for each one.
 */
data class CardActionResponse(
    @SerializedName("key") val key: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("icon") val icon: IconResourceResponse? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("alert") val alert: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("badge") val badge: String? = null,
    @SerializedName("is_on") val isToggledOn: Boolean? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean? = null,
    @SerializedName("action") val action: ActionResponse? = null,
    @SerializedName("rendering") val rendering: RenderingDto? = null,
)
