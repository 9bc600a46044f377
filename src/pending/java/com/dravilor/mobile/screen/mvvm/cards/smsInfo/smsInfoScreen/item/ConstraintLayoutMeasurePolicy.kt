/*
 * Measures the ConstraintLayout children through Measurer2 against the inline constraint set. Each
 * pass fills a placeable map, which it hands to ConstraintLayoutPlacement for the later placement
 * step. It reads contentTracker and remeasureRequesterState during measurement, so a write to
 * either invalidates this pass.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

import java.util.LinkedHashMap

/**
 * The ConstraintLayout implementation of [MeasurePolicy]
 */
internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map on each pass, filled by performMeasure; placement relies on it, so measuring
        // must come before placement.
        val placeableMap = LinkedHashMap<Measurable, Placeable?>()

        // Read before measuring so that a content change invalidates this measurement.
        contentTracker.value

        val measureResult =
            with(measurer) {
                // Returns the overall width and height; optimizationLevel and the layout direction
                // are passed through unchanged.
                performMeasure(
                    constraints = constraints,
                    layoutDirection = layoutDirection,
                    constraintSet = constraintSet,
                    measurables = measurables,
                    placeables = placeableMap,
                    optimizationLevel = optimizationLevel,
                )
            }

        // Read so that a remeasure request invalidates this measurement.
        remeasureRequesterState.value

        // The layout size comes from the measurer's result. Placement reuses the same measurer,
        // measurables and filled map.
        return layout(
            measureResult.width,
            measureResult.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables, placeableMap)
        )
    }
}
