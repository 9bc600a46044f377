/*
 * Gson model for holiday display settings: two theme entries and three nullable boolean flags,
 * each null when its JSON key is missing.
 */
package com.dravilor.mobile.screen.auth.splash.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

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
    val nyIcon: Boolean? = null,
) : Serializable {
    /**
     * Must stay Serializable, because the outer class is Serializable and a non-null theme of a
     * non-serializable type would make Java serialization throw.
     */
    data class ThemeDataItem(
        @SerializedName("available")
        val available: Boolean? = null,

        @SerializedName("left_image")
        val leftImage: String? = null,

        @SerializedName("right_image")
        val rightImage: String? = null
    ) : Serializable
}
