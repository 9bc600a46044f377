/*
 * Text style names read from a rendering entry's style field, grouped into heading, subtitle, body
 * and custom sets. Gson maps each hyphenated wire name to an underscored constant, for example
 * "B-3-p200" to B3_P200.
 */
package com.aldavik.bd_ui.model.dto.rendering

import com.google.gson.annotations.SerializedName

enum class RenderingStyleDto {
    //HEADING
    @SerializedName("H-1") H1,
    /**
     * "H-2-m100" and "H-2" are separate values, and a suffixed name never falls back to its base
     * style.
     */
    @SerializedName("H-2-m100") H2_M100,
    @SerializedName("H-2") H2,
    @SerializedName("H-3") H3,

    //SUBTITLE
    @SerializedName("S-1") S1,
    @SerializedName("S-2") S2,
    @SerializedName("S-3") S3,

    //BODY
    @SerializedName("B-1") B1,
    @SerializedName("B-1-p200") B1_P200,
    @SerializedName("B-2") B2,
    @SerializedName("B-2-p200") B2_P200,
    @SerializedName("B-2-p300") B2_P300,
    @SerializedName("B-3") B3,
    @SerializedName("B-3-p200") B3_P200,
    @SerializedName("B-3-p300") B3_P300,
    @SerializedName("B-4") B4,
    @SerializedName("B-4-p100") B4_P100,
    @SerializedName("B-4-p200") B4_P200,
    /**
     * The "-underline" part comes after the p200 suffix, and only B-4-p200 has it.
     */
    @SerializedName("B-4-p200-underline") B4_P200_UNDERLINE,
    @SerializedName("B-4-p300") B4_P300,
    @SerializedName("B-5") B5,
    @SerializedName("B-5-p100") B5_P100,
    @SerializedName("B-6") B6,
    @SerializedName("B-7") B7,

    //CUSTOM
    @SerializedName("Accent") ACCENT,
    @SerializedName("Warning") WARNING,
    @SerializedName("Regular") REGULAR,
    @SerializedName("White") WHITE,
    @SerializedName("Red") RED,
    @SerializedName("Yellow") YELLOW,
    @SerializedName("Blue") BLUE,
    @SerializedName("Grey") GREY,
    @SerializedName("Green") GREEN
}
