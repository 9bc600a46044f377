/*
 * Named colors, each tied to a display string such as "Accent Sub"; the mapper compares those
 * strings case-insensitively, so "accent sub" also selects ACCENT_SUB.
 */
package com.dravilor.error_handler.api.model

enum class RenderingColor(val value: String) {
    ACCENT("Accent"),
    ACCENT_SUB("Accent Sub"),
    ACCENT_0("Accent 0"),
    WARNING("Warning"),
    WARNING_SUB("Warning Sub"),
    BG("BG"),
    BG_SUB("BG Sub"),
    GREY_100("Grey 100"),
    FOREGROUND_100("Foreground 100"),
    BLACK_100("Black 100"),
    TEXT_SUB("Text Sub"),
    TEXT_MAIN("Text Main"),
    TEXT_SECONDARY("Text Secondary"),
    ICON("Icon"),
    TEXT_HINT("Text Hint"),
    BORDER("Border"),
    INDICATION("Indication"),
    SHADOW("Shadow"),
    INPUT("Input"),
    BG_DISABLED("BG Disabled"),
    WHITE_100("White 100"),
    TRANSPARENT("Transparent"),
    YELLOW("Yellow"),
    YELLOW_SUB("Yellow Sub"),
    BLUE("Blue"),
    BLUE_SUB("Blue Sub"),
    CIRCLE_BORDER("Circle Border"),
    CIRCLE_SELECTED("Circle Selected"),
    /**
     * Fallback the mapper returns for null or unrecognised color strings.
     */
    UNKNOWN("")
}
