/*
 * Named palette tokens used for both the color and backgroundColor of a Rendering; UNKNOWN is the
 * value Rendering.default() gives to both.
 */
package com.aldavik.bd_ui.model.domain.rendering

enum class RenderingColor {
    ACCENT,
    ACCENT_SUB,
    ACCENT_0,
    WARNING,
    WARNING_SUB,
    BG,
    BG_SUB,
    GREY_100,
    FOREGROUND_100,
    BLACK_100,
    TEXT_SUB,
    TEXT_MAIN,
    TEXT_SECONDARY,
    ICON,
    TEXT_HINT,
    BORDER,
    INDICATION,
    SHADOW,
    INPUT,
    BG_DISABLED,
    WHITE_100,
    TRANSPARENT,
    YELLOW,
    YELLOW_SUB,
    BLUE,
    BLUE_SUB,
    CIRCLE_BORDER,
    CIRCLE_SELECTED,
    GRADIENT_1_START,
    GRADIENT_1_END,
    UNKNOWN
}
