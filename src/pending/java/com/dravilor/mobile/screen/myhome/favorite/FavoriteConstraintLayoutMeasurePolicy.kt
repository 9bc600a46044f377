/*
 * Measures and places the layout's children through the shared Measurer2 using one inline
 * constraint set. Because it reads contentTracker and remeasureRequesterState while measuring, a
 * write to either state causes this layout to be measured again.
 */
package com.dravilor.mobile.screen.myhome.favorite

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class FavoriteConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it, so measuring must run before
        // the placement block.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes
        contentTracker.value
        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection = this.layoutDirection,
                constraintSet,
                measurables,
                placeables,
                optimizationLevel,
            )
        // The value is discarded; the read exists only to register the dependency, so toggling
        // this state triggers a new measure.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, placeables)
        }
    }
}
