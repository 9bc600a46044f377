/*
 * Measures and places children through a ConstraintLayout Measurer2 using a fixed constraint set
 * and optimization level. Reading two shared states during measure subscribes this policy to them,
 * so writing either state triggers a new measure pass.
 */
package com.example.f_card_operations_history

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class CardOperationsMeasurePolicy constructor(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and read by the placement block, which links measure to layout.
        val map = mutableMapOf<Measurable, Placeable>()
        // Read only to subscribe; a write to this state remeasures.
        contentTracker.value
        val size = with(measurer) {
            performMeasure(
                constraints = constraints,
                layoutDirection = layoutDirection,
                constraintSet = constraintSet,
                measurables = measurables,
                optimizationLevel = optimizationLevel,
                placeableMap = map
            )
        }
        // Same subscription, for the remeasure toggle flipped elsewhere.
        remeasureRequesterState.value
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = { with(measurer) { performLayout(measurables, map) } }
        )
    }
}
