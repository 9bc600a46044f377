/*
 * Gson-mapped form of one component in an error action payload; absent JSON keys leave fields
 * null, and ErrorDtoMapper later replaces them with defaults.
 */
package com.dravilor.network.interceptor

import com.google.gson.annotations.SerializedName
import com.dravilor.error_handler.api.model.IconResourceResponse
import com.dravilor.error_handler.api.model.RenderingResponse

/**
 * The nested action carries the type and value pair that becomes an ErrorAction.
 */
data class ErrorActionComponentDto(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null,
    @SerializedName("is_on")
    val isOn: Boolean? = null,
    @SerializedName("icon")
    val icon: IconResourceResponse? = null,
    @SerializedName("rendering")
    val rendering: RenderingResponse? = null,
    @SerializedName("action")
    val action: ErrorActionsDto? = null
)
