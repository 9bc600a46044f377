/*
 * Holds the app palette as one Compose Color per named entry, and an internal composable builder
 * fills every entry by reading the Android color resource of the same name. Because colorResource
 * reads from the current composition's resources, defaultColors can only run inside a composable,
 * and its values come from whichever resource set the active configuration selects.
 */
package com.dravilor.uikit.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.dravilor.uikit.R

/**
 * As a data class, equality compares all 29 colors, and copy() can replace single entries while
 * keeping the rest.
 */
data class IpakColors(
    val green100: Color,
    val green15: Color,
    val green0: Color,
    val red100: Color,
    val red15: Color,
    val light100: Color,
    val light90: Color,
    val black100: Color,
    val black99: Color,
    val black91: Color,
    val black90: Color,
    val black80: Color,
    val black55: Color,
    val black50: Color,
    val grey100: Color,
    val grey50: Color,
    val grey25: Color,
    val grey20: Color,
    val grey10: Color,
    val white100: Color,
    val white80: Color,
    val yellow100: Color,
    val yellow15: Color,
    val blue100: Color,
    val blue15: Color,
    val border: Color,
    val circleBorder: Color,
    val circleSelected: Color,
    val iconBorderSelected: Color,
) {
    /**
     * Internal visibility keeps the resource-backed defaults reachable only inside this module.
     */
    internal companion object {

        /**
         * No constructor parameter has a default, so adding a color means adding both an R.color
         * entry and an argument here, or this call fails to compile.
         */
        @Composable
        internal fun defaultColors(): IpakColors = IpakColors(
            green100 = colorResource(R.color.green100),
            green15 = colorResource(R.color.green15),
            green0 = colorResource(R.color.green0),
            red100 = colorResource(R.color.red100),
            red15 = colorResource(R.color.red15),
            light100 = colorResource(R.color.light100),
            light90 = colorResource(R.color.light90),
            black100 = colorResource(R.color.black100),
            black99 = colorResource(R.color.black99),
            black91 = colorResource(R.color.black91),
            black90 = colorResource(R.color.black90),
            black80 = colorResource(R.color.black80),
            black55 = colorResource(R.color.black55),
            black50 = colorResource(R.color.black50),
            grey100 = colorResource(R.color.grey100),
            grey50 = colorResource(R.color.grey50),
            grey25 = colorResource(R.color.grey25),
            grey20 = colorResource(R.color.grey20),
            grey10 = colorResource(R.color.grey10),
            white100 = colorResource(R.color.white100),
            white80 = colorResource(R.color.white80),
            yellow100 = colorResource(R.color.yellow100),
            yellow15 = colorResource(R.color.yellow15),
            blue100 = colorResource(R.color.blue100),
            blue15 = colorResource(R.color.blue15),
            border = colorResource(R.color.border),
            circleBorder = colorResource(R.color.circleBorder),
            circleSelected = colorResource(R.color.circleSelected),
            iconBorderSelected = colorResource(R.color.iconBorderSelected),
        )
    }
}
