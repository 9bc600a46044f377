/*
 * Kinds of component action, read by Gson from lowercase JSON strings; an unrecognized string
 * yields a null type.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

enum class ComponentActionTypeDto {
    @SerializedName("deeplink")
    DEEPLINK,

    @SerializedName("browser")
    BROWSER,

    @SerializedName("filter")
    FILTER,

    @SerializedName("overlay")
    OVERLAY,

    @SerializedName("settings")
    SETTINGS
}
