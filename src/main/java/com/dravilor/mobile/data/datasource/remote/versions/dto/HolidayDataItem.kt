/*
 * Holiday visual settings from the server: two themes plus snow, rain and icon flags. Each is
 * nullable and defaults to null when its key is absent.
 */
package com.dravilor.mobile.data.datasource.remote.versions.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class HolidayDataItem(
    @SerializedName("theme_new_year")
    val theme: ThemeDataItem? = null,
    @SerializedName("theme_spring")
    val themeNavruz: ThemeDataItem? = null,
    @SerializedName("snow_available")
    val isSnow: Boolean? = null,
    @SerializedName("rain_available")
    val isRain: Boolean? = null,
    @SerializedName("ny_icon")
    val nyIcon: Boolean? = null
) {

    /**
     * A theme's availability flag and its two image strings, which the mapper copies field by
     * field.
     */
    @Serializable
    data class ThemeDataItem(
        @SerializedName("available")
        val available: Boolean? = null,
        @SerializedName("left_image")
        val leftImage: String? = null,
        @SerializedName("right_image")
        val rightImage: String? = null
    )
}
