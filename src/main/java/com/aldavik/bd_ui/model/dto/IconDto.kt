/*
 * Gson model of an icon: id, name, type and theme links, each null when absent.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

data class IconDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("links") val links: IconLinksDto? = null
)
