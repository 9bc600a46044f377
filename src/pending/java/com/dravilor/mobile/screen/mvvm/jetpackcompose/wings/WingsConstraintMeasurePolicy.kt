/*
 * Measures and places a constraint layout's children through the measurer, reading two states so
 * that a write to either triggers a new measure pass.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class WingsConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Insertion-ordered map that performMeasure fills and performLayout then reads to place
        // each child.
        val placeables = linkedMapOf<Measurable, Placeable>()
        // The value is unused; the read subscribes this measure pass to content recompositions.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
                constraints,
            this.layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // Same subscription for remeasure requests, which RemeasureAction toggles.
        remeasureRequesterState.value
        // The size comes from performMeasure, so placement must follow it within this same pass.
        return layout(layoutSize.width, layoutSize.height) {
            measurer.performLayout(this, measurables, placeables)
        }
    }
}
