/*
 * Measures the children by handing them and the constraint set to Measurer2, which solves the
 * constraint system and returns a size. It then lays out at that size, with a placement block that
 * positions the children from the resulting placeables. Reading contentTracker and
 * remeasureRequesterState inside measure registers both as dependencies, so a change to either
 * reruns measurement. ConstraintRemeasureAction flips the latter for that purpose.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintMeasurePolicy (
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map with Placeables keyed by their Measurable, and the
        // placement block then reads it when placing.
        val map = mutableMapOf<Measurable, Placeable>()

        /**
         * make sure we are subscribed to content changes
         */
        @Suppress("UNUSED_VARIABLE")
        val acquireVariableForSlowRecompose = contentTracker.value

        /**
         * place ConstraintWidgets and solve constraint system
         */
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )

        /**
         * notify of this invocation (so we get called when remeasure is invoked)
         */
        @Suppress("UNUSED_VARIABLE")
        val ignored = remeasureRequesterState.value

        // Width and height come from the solver's result, not directly from the incoming
        // constraints.
        return layout(
            size.width,
            size.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables, map)
        )
    }
}
