/*
 * Action type plus its string value; both stay null if absent.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

data class ComponentActionDto(
    @SerializedName("type") val type: ComponentActionTypeDto? = null,
    @SerializedName("value") val value: String? = null
)
