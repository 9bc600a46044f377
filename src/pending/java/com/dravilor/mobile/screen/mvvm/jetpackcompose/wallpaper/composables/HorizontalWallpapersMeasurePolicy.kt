/*
 * Measures and places ConstraintLayout children through a Measurer2 with an inline constraint set.
 * Measuring reads both the content tracker and the remeasure flag, so writes to either schedule a
 * new measure pass. performMeasure fills placeableMap, and performLayout later reads it to place
 * each child.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class HorizontalWallpapersMeasurePolicy(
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
        // Filled by performMeasure and read by performLayout, so it must stay the same instance
        // for both.
        val placeableMap = linkedMapOf<Measurable, Placeable>()
        // Read the states so that changes to them trigger a remeasure
        contentTracker.value
        val layoutSize: IntSize = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables,
            placeableMap, optimizationLevel,
        )
        // Read only so that flips by HorizontalWallpapersRemeasureAction force this measure to run
        // again.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                performLayout(measurables, placeableMap)
            }
        }
    }
}
