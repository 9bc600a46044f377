/*
 * Overlay kinds; Gson sets the type to null for any unlisted string.
 */
package com.aldavik.bd_ui.model.dto

import com.google.gson.annotations.SerializedName

enum class OverlayTypeDto {
    @SerializedName("slides_bottom_menu")
    SLIDES_BOTTOM_MENU,
}
