/*
 * Places the children measured by ConstraintLayoutMeasurePolicy by passing that pass's measurables
 * and placeable map to Measurer2.performLayout inside the placement scope.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
    @JvmField val measurer: Measurer2,
    @JvmField val measurables: List<Measurable>,
    @JvmField val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
