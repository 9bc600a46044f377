/*
 * Maps each RenderingColor value to a concrete Compose Color. Most entries come from the
 * IpakAppTheme palette, and the two gradient stops come from Android color resources. Because it
 * reads the theme and resources, it is composable and can only run during composition.
 */
package com.aldavik.bd_ui.shared.ui_converter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.model.domain.rendering.RenderingColor

/** Conversion RenderingColor to UiKit color, [color] is kept for UNKNOWN **/
@Composable
fun RenderingColor.toUiKitColor(color: Color = IpakAppTheme.colors.black90): Color {
    // Starts from the caller's fallback, and every branch except UNKNOWN overwrites it. With no
    // argument, UNKNOWN returns black90, the same color as TEXT_MAIN.
    var mColor = color
    when (this) {
        RenderingColor.ACCENT -> mColor = IpakAppTheme.colors.green100
        RenderingColor.ACCENT_SUB -> mColor = IpakAppTheme.colors.green15
        RenderingColor.ACCENT_0 -> mColor = IpakAppTheme.colors.green0

        RenderingColor.WARNING -> mColor = IpakAppTheme.colors.red100
        RenderingColor.WARNING_SUB -> mColor = IpakAppTheme.colors.red15

        RenderingColor.BG -> mColor = IpakAppTheme.colors.light100
        RenderingColor.BG_SUB -> mColor = IpakAppTheme.colors.light90

        RenderingColor.GREY_100 -> mColor = IpakAppTheme.colors.grey100

        // Palette names do not line up one-to-one with the domain names: FOREGROUND_100 takes
        // black100, while BLACK_100 takes black99.
        RenderingColor.FOREGROUND_100 -> mColor = IpakAppTheme.colors.black100
        RenderingColor.BLACK_100 -> mColor = IpakAppTheme.colors.black99
        RenderingColor.TEXT_SUB -> mColor = IpakAppTheme.colors.black91
        RenderingColor.TEXT_MAIN -> mColor = IpakAppTheme.colors.black90
        RenderingColor.TEXT_SECONDARY -> mColor = IpakAppTheme.colors.black80
        RenderingColor.ICON -> mColor = IpakAppTheme.colors.black55
        RenderingColor.TEXT_HINT -> mColor = IpakAppTheme.colors.black50
        RenderingColor.BORDER -> mColor = IpakAppTheme.colors.border
        RenderingColor.INDICATION -> mColor = IpakAppTheme.colors.grey50
        RenderingColor.SHADOW -> mColor = IpakAppTheme.colors.grey25
        RenderingColor.INPUT -> mColor = IpakAppTheme.colors.grey20
        RenderingColor.BG_DISABLED -> mColor = IpakAppTheme.colors.grey10

        RenderingColor.WHITE_100 -> mColor = IpakAppTheme.colors.white100
        // TRANSPARENT resolves to the palette's white80 rather than Color.Transparent.
        RenderingColor.TRANSPARENT -> mColor = IpakAppTheme.colors.white80

        RenderingColor.YELLOW -> mColor = IpakAppTheme.colors.yellow100
        RenderingColor.YELLOW_SUB -> mColor = IpakAppTheme.colors.yellow15

        RenderingColor.BLUE -> mColor = IpakAppTheme.colors.blue100
        RenderingColor.BLUE_SUB -> mColor = IpakAppTheme.colors.blue15

        RenderingColor.CIRCLE_BORDER -> mColor = IpakAppTheme.colors.circleBorder
        RenderingColor.CIRCLE_SELECTED -> mColor = IpakAppTheme.colors.circleSelected

        // These stops are read through colorResource, so they follow the resource qualifiers of
        // the current context rather than IpakAppTheme.
        RenderingColor.GRADIENT_1_START -> mColor = colorResource(R.color.gradient_start_1)
        RenderingColor.GRADIENT_1_END -> mColor = colorResource(R.color.gradient_end_1)

        // Leaves mColor as the passed-in color.
        RenderingColor.UNKNOWN -> {}
    }
    return mColor
}
