/*
 * Icon link strings for light and dark themes; either may be null.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

data class IconLinksDto(
    @SerializedName("light") val light: String? = null,
    @SerializedName("dark") val dark: String? = null
)
