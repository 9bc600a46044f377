package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Handles placement of layout elements after measurement.
 * Placement step. placeableMap must already hold the placeables produced for these measurables by
 * the measure pass.
 *
 * @param measurer The constraint layout measurer
 * @param measurables List of measurable elements
 * @param placeableMap Map of measurable elements to their placeable counterparts
 */
internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Executes the placement of elements according to constraints.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        // placeableMap must come from the same measure pass as measurables, or elements are placed
        // with stale placeables.
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
