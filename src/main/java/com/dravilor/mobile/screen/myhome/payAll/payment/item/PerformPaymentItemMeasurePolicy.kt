/*
 * Measures and places children through a constraint-layout measurer and a fixed constraint set.
 * Each pass gives the measurer the constraints and children, sizes the layout to the size it
 * returns, then has the same measurer place the children. Two unit states are read only so that
 * writing them forces a remeasure.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class PerformPaymentItemMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Created fresh each pass and shared by both measurer calls, so placement uses this pass's
        // placeables.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the state during measure subscribes this pass to it; a write triggers
        // remeasurement.
        contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet,
            measurables, placeables, optimizationLevel)
        // Same subscription, for explicit remeasure requests.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables, placeables)
            }
        }
    }
}
