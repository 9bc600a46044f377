package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Custom measure policy for ConstraintLayout that handles tracking content changes.
 *
 * @param contentTracker State tracker for content changes
 * @param measurer The constraint layout measurer
 * @param constraintSet Set of constraints to apply
 * @param optimizationLevel Optimization level for layout calculation
 * @param remeasureRequesterState State to trigger remeasurement
 */
internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    /**
     * Performs measurement of children according to the constraints.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // This map starts empty and is filled by performMeasure. The same map is then handed to
        // placement.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Track content changes
        contentTracker.value
        // Reading contentTracker before this call subscribes the measure pass to content changes.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )

        // Track remeasurement requests
        remeasureRequesterState.value
        // The layout size is taken from the measurer's result. Placement reuses the measurer
        // together with this pass's measurables and placeables.
        return layout(
            size.width,
            size.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables, placeables)
        )
    }
}
