/*
 * Measures and places ConstraintLayout children through a shared Measurer2. The measure pass hands
 * the constraints, layout direction, constraint set and children to performMeasure, which fills a
 * placeable map and returns the layout size. performLayout then places the children from that same
 * map. Reading both states inside measure makes the pass run again when either changes.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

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

private class UpdateAccountConstraintMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer2,
    val set: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map is made on each pass, filled by performMeasure and then read by
        // performLayout.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the state ties this measurement to content changes
        contentTracker.value
        val layoutSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                set,
                measurables,
                placeableMap,
                optimizationLevel
            )
        // Reading the state lets a remeasure be requested
        remeasureRequesterState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
        ) { measurer.performLayout(this, measurables, placeableMap) }
    }
}
