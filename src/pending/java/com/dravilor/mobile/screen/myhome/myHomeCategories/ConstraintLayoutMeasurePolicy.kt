/*
 * Measures and places children through Measurer2 using the inline constraint set. It reads two
 * states inside measure so that a change to either one reruns measurement. ConstraintLayoutContent
 * writes the first state and ConstraintLayoutRemeasure toggles the second.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ConstraintLayoutMeasurePolicy(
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
        // The same map is passed to performMeasure and then to performLayout, so layout uses the
        // placeables from this pass.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // The value is discarded; this read only subscribes measure to content changes.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // This read subscribes measure to ConstraintLayoutRemeasure's toggle.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, placeables)
        }
    }
}
