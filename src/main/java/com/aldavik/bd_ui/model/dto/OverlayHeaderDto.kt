/*
 * Gson-mapped overlay header that carries only an optional title.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

data class OverlayHeaderDto(
    @SerializedName("title")
    val title: String? = null,
)
