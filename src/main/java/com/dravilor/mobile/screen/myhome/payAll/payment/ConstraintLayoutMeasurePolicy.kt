/*
 * Measures and places the children of a constraint layout by handing the work to a Measurer2.
 * performMeasure gets the child measurables and an empty placeable map, and returns the layout
 * size. performLayout then positions the children from that same map inside the placement block.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment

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
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) :
    MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = with(measurer) {
        // A new map is built on every pass, so performLayout only ever reads placeables produced
        // by the measurement of that same pass.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Track recompositions to optimize relayout.
        contentTracker.value
        // The constraints, layout direction, constraint set and optimizationLevel go to the
        // measurer unchanged, and its result sets the width and height reported below.
        val layoutSize = performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Read so that a remeasure request triggers this measurement again.
        remeasureRequesterState.value
        // Assign positions to the measured composables.
        layout(layoutSize.width, layoutSize.height) {
            // This runs after measurement has finished and uses the same measurables list, so
            // every child it places has an entry in placeableMap.
            performLayout(measurables, placeableMap)
        }
    }
}
