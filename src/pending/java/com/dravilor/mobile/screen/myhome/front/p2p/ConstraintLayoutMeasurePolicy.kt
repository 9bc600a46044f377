/*
 * Measures children through the constraint solver, and reads two states so that changes to either
 * trigger a new measure pass. It asks the measurer to size each child into a map of placeables,
 * then reports the solved width and height. Placement is deferred to a block that reuses the same
 * measurer and map, so measure must run before placement.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ConstraintLayoutMeasurePolicy(
    val contentTracker: MutableState<Any>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on each pass. It is filled by performMeasure and handed to the
        // placement block.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // State reads subscribe this measurement to content and remeasure changes
        contentTracker.value
        val result = measurer.performMeasure(constraints,this.layoutDirection,constraintSet,measurables,placeableMap,optimizationLevel)
        remeasureRequesterState.value
        val placementBlock = ConstraintLayoutPlacement(measurer, measurables, placeableMap)
        // The layout size is taken from the solver's result rather than from the incoming
        // constraints.
        return layout(result.width,result.height,placementBlock = placementBlock)
    }
}
