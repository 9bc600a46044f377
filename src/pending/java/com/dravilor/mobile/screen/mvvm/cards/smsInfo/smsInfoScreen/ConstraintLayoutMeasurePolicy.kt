/*
 * Measures and places ConstraintLayout children through a Measurer2: performMeasure fills a
 * placeable map and returns the layout size, then performLayout places the children from that map.
 * Reading both MutableState values during measure subscribes this pass to them, so a change to
 * either one triggers a new measure.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Any>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        contentTracker.value // read value to track recompositons
        // performMeasure fills this map and performLayout reads it, so the same placeables are
        // placed. LinkedHashMap keeps them in insertion order.
        val placeableMap: MutableMap<Measurable, Placeable> = LinkedHashMap()
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel,
        )
        remeasureRequesterState.value // read the state value so that when it's updated measure is triggered.
        return layout(layoutSize.width, layoutSize.height) {
            measurer.performLayout(this, measurables, placeableMap)
        }
    }
}
