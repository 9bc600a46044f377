/*
 * Builds the measure policy for the graph item's constraint layout. The measurer measures the
 * children into a placeable map, and the resulting size and a placement callable sharing that map
 * go to layout. Reading both shared states during measurement ties this pass to them, so content
 * recomposition or the remeasure requester reruns it.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal inline fun GraphItemConstraintLayoutMeasurePolicy(
    contentTracker: MutableState<Unit>,
    measurer: Measurer2,
    constraintSet: ConstraintSetForInlineDsl,
    optimizationLevel: Int,
    remeasureRequesterState: MutableState<Boolean>
) = MeasurePolicy { measurables, constraints ->
    val placeableMap = LinkedHashMap<Measurable, Placeable>()

    contentTracker.value.run {
        // Indicate that we want to recompose on-demand
    }

    val size = measurer.performMeasure(
        constraints,
        layoutDirection,
        constraintSet,
        measurables,
        placeableMap,
        optimizationLevel
    )

    remeasureRequesterState.value.run {
        // Indicate that we want to remeasure when remeasureRequester is used
    }

    layout(width = size.width, height = size.height, placementBlock = GraphItemConstraintLayoutPlacement(measurer, measurables, placeableMap))
}
