/*
 * Measure policy that passes all children and the incoming constraints to Measurer2, sizes the
 * layout from the returned width and height, and hands placement to PlacementLambda. The
 * placeableMap filled while measuring is shared with placement, so performMeasure must run before
 * performLayout.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Int>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is created on each pass, so placeables from an earlier pass never carry over
        // into placement.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Reading the state registers it as a dependency of this measure pass
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Reading this flag ties the pass to the state that RemeasureAction toggles, as the
        // contentTracker read above does.
        remeasureRequesterState.value
        return layout(size.width, size.height, placementBlock = PlacementLambda(measurer, measurables, placeableMap))
    }
}
