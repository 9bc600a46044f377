/*
 * Creates a MeasurePolicy that measures the children through Measurer2 into a fresh
 * insertion-ordered map, then lays out at the size it computed. Placement runs through the
 * placement lambda, which uses the same measurer, measurables and placeables.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal fun MyHomeConstraintLayoutMeasurePolicy(
    contentTracker: MutableState<Unit>,
    measurer: Measurer2,
    constraintSet: ConstraintSetForInlineDsl,
    optimizationLevel: Int,
    remeasureRequesterState: MutableState<Boolean>
) = MeasurePolicy { measurables, constraints ->
    val placeables = LinkedHashMap<Measurable, Placeable>()
    // The value is read and discarded; reading state during measure makes later writes to
    // contentTracker trigger a new measure pass.
    contentTracker.value
    val layoutSize = measurer.performMeasure(
        constraints,
        layoutDirection,
        constraintSet,
        measurables,
        placeables,
        optimizationLevel,
    )
    // Read for the same reason: the remeasure lambda toggles this flag, and each toggle forces
    // this policy to measure again.
    remeasureRequesterState.value
    layout(layoutSize.width, layoutSize.height) {
        MyHomeConstraintLayoutPlacement(
            measurer,
            measurables,
            placeables
        ).invoke(this)
    }
}
