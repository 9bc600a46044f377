/*
 * Measures the row with the constraint-layout measurer and returns a layout whose placement is
 * done by SettingsItemConstraintLayoutPlacement. Reading the content tracker and the remeasure
 * flag inside measure makes writes to either state rerun this measurement.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class SettingsItemConstraintLayoutPolicy(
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

        // Each pass gets a fresh map that performMeasure fills and the placement block then uses.
        val placeables = mutableMapOf<Measurable, Placeable>()

        // Read so that content changes trigger a remeasure
        contentTracker.value

        // The returned size sets the layout's width and height, and the map now pairs each
        // measurable with its placeable.
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            placeableMap = placeables,
            optimizationLevel = optimizationLevel
        )

        // Reading the flag here lets a toggle by SettingsItemConstraintLayoutRemeasure trigger a
        // new measure.
        remeasureRequesterState.value

        return layout(
            size.width,
            size.height,
            placementBlock = SettingsItemConstraintLayoutPlacement(measurer, measurables, placeables)
        )
    }
}
