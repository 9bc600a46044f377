/*
 * Runs the placement step of a custom ConstraintLayout. It forwards the placement scope, the
 * measured children and their placeables to Measurer2.performLayout.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class SelectWallpaperConstraintLayoutPlacement(
    val measurer: Measurer2, val measurables: MutableList<Measurable>,
    val placeableMap: MutableMap<Measurable, Placeable>) : (Placeable.PlacementScope)->Unit {
    override operator fun invoke( placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
