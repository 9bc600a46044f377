/*
 * Lets a constraint-layout measurer be used wherever a placement lambda is expected: invoking it
 * passes the scope, the measurables and the already measured placeables to measurer.performLayout.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintsPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) =
        measurer.performLayout(scope, measurables, placeableMap)

}
