/*
 * Measures and places a constraint-layout row. Measurer2 solves the inline constraint set against
 * the incoming constraints and fills placeableMap, and the resulting size and map are then handed
 * to PlacePlaceables for placement. Reading contentTracker and remeasureRequesterState inside
 * measure makes a change to either state trigger a new measurement.
 */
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

class CurrencyRowMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
): MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Filled by performMeasure and read later by the placement block; a new map is made on
        // each measure pass.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // State reads subscribe the measurement to these states
        contentTracker.value
        val size = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel
            )
        }
        remeasureRequesterState.value
        // Layout size is exactly the solver's width and height; placement reuses the same
        // measurables and map.
        return layout(size.width, size.height, placementBlock = PlacePlaceables(measurer, measurables, placeableMap))
    }
}
