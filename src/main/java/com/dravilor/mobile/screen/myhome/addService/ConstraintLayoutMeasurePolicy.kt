/*
 * Measures constraint-layout children through Measurer2 and hands placement to
 * ConstraintLayoutPlacement. Measuring reads two states, so a change to the content tracker or a
 * flip by ConstraintLayoutRemeasure makes Compose measure again. The placeable map filled during
 * measurement is the same one that placement later uses.
 */
package com.dravilor.mobile.screen.myhome.addService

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

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    @JvmField val measurer: Measurer2,
    @JvmField val constraintSet: ConstraintSetForInlineDsl,
    @JvmField val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A new map is made for each pass and shared with the placement block, so placement only
        // works with placeables from this measurement.
        val placeableMap: MutableMap<Measurable, Placeable> = mutableMapOf()
        // Read so that measurement is redone when the content changes
        contentTracker.value

        val size: IntSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Read so that a remeasure request triggers measurement
        remeasureRequesterState.value
        // Placement is deferred: the block runs later, in the placement phase, with the same
        // measurables and map. The layout takes exactly the size that performMeasure returned.
        return layout(width = size.width, height = size.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables, placeableMap))
    }
}
