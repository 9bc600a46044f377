/*
 * Builds a placement-scope lambda that hands the measurables and the shared placeable map to
 * measurer.performLayout.
 */
package com.dravilor.mobile.screen.myhome.front.p2l

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal fun P2lConstraintLayoutPlacement(
    measurer: Measurer2, measurables: List<Measurable>, placeableMap: MutableMap<Any, Placeable>
): Placeable.PlacementScope.() -> Unit = {
    with(measurer) { performLayout(measurables, placeableMap) }
}
