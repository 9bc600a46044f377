/*
 * A sealed interface that groups styles by element family, with Button, Text and Alert enums plus
 * an Unknown object that Rendering.default() uses.
 */
package com.aldavik.bd_ui.model.domain.rendering

sealed interface RenderingStyle {
    data object Unknown : RenderingStyle

    /**
     * A when over RenderingStyle must cover this enum's entries, or the whole enum, together with
     * Text, Alert and Unknown to be exhaustive.
     */
    enum class Button : RenderingStyle {
        ACCENT,
        WARNING,
        REGULAR,
        WHITE
    }

    /**
     * The entries are typographic tokens; the suffixes are kept exactly as named.
     */
    enum class Text : RenderingStyle {
        H1,
        H2_M100,
        H2,
        H3,
        S1,
        S2,
        S3,
        B1,
        B1_P200,
        B2,
        B2_P200,
        B2_P300,
        B3,
        B3_P200,
        B3_P300,
        B4,
        B4_P100,
        B4_P200,
        B4_P200_UNDERLINE,
        B4_P300,
        B5,
        B5_P100,
        B6,
        B7
    }

    enum class Alert : RenderingStyle {
        RED,
        YELLOW,
        BLUE,
        GREY,
        GREEN
    }
}
