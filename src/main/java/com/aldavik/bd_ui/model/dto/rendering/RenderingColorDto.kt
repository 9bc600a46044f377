/*
 * Maps the color names in rendering JSON to enum constants through Gson's @SerializedName, so a
 * RenderingDto's color and background_color can name a palette entry. Matching is exact, including
 * spaces and case, and a string not listed here is read as null rather than raising an error.
 */
package com.aldavik.bd_ui.model.dto.rendering

import com.google.gson.annotations.SerializedName

enum class RenderingColorDto {
    @SerializedName("Accent") ACCENT,
    @SerializedName("Accent Sub") ACCENT_SUB,
    /**
     * "Accent 0" is its own entry, separate from "Accent" and "Accent Sub".
     */
    @SerializedName("Accent 0") ACCENT_0,
    @SerializedName("Warning") WARNING,
    @SerializedName("Warning Sub") WARNING_SUB,
    @SerializedName("BG") BG,
    @SerializedName("BG Sub") BG_SUB,
    @SerializedName("Grey 100") GREY_100,
    @SerializedName("Foreground 100") FOREGROUND_100,
    @SerializedName("Black 100") BLACK_100,
    @SerializedName("Text Sub") TEXT_SUB,
    @SerializedName("Text Main") TEXT_MAIN,
    @SerializedName("Text Secondary") TEXT_SECONDARY,
    @SerializedName("Icon") ICON,
    @SerializedName("Text Hint") TEXT_HINT,
    @SerializedName("Border") BORDER,
    @SerializedName("Indication") INDICATION,
    @SerializedName("Shadow") SHADOW,
    @SerializedName("Input") INPUT,
    @SerializedName("BG Disabled") BG_DISABLED,
    @SerializedName("White 100") WHITE_100,
    @SerializedName("Transparent") TRANSPARENT,
    @SerializedName("Yellow") YELLOW,
    @SerializedName("Yellow Sub") YELLOW_SUB,
    @SerializedName("Blue") BLUE,
    @SerializedName("Blue Sub") BLUE_SUB,
    @SerializedName("Circle Border") CIRCLE_BORDER,
    @SerializedName("Circle Selected") CIRCLE_SELECTED,
    /**
     * Both gradient entries use slash-separated wire names, with Left mapped to START and Right to
     * END.
     */
    @SerializedName("Gradient/1/Left") GRADIENT_1_START,
    @SerializedName("Gradient/1/Right") GRADIENT_1_END
}
