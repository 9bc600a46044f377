/*
 * Size values read from a rendering entry's size field by exact, case-sensitive name; any other
 * string becomes null.
 */
package com.aldavik.bd_ui.model.dto.rendering

import com.google.gson.annotations.SerializedName

enum class RenderingSizeDto {
    @SerializedName("Standard") STANDARD,
    @SerializedName("Compact") COMPACT,
    @SerializedName("Large") LARGE,
    @SerializedName("Medium") MEDIUM,
    @SerializedName("Small") SMALL
}
