/*
 * Measures the add-my-home ConstraintLayout by delegating to a measurer, then hands the collected
 * placeables to a separate placement object. Each pass reads a content-tracking state, measures
 * every child against the constraint set, reads a remeasure-request state, and reports the
 * measurer's computed size as the layout size.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import android.annotation.SuppressLint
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
 * Both MutableState<Unit> fields are only read here, so their role is to register a dependency:
 * writing either one triggers a new measure pass.
 */
internal class AddMyHomeConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {

    @SuppressLint("RestrictedApi")
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Starts empty each pass; the measurer receives this same map, and the placement block
        // later reads it, so measuring and placing share one set of placeables.
        val placeableMap = mutableMapOf<Measurable, Placeable?>()

        // Read the backing state so that measure() is invalidated when the content changes
        contentTracker.value

        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )

        // Read the backing state so that measure() is invalidated when a remeasure is requested
        remeasureRequesterState.value

        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = AddMyHomeConstraintPlacement(measurer, measurables, placeableMap)
        )
    }
}
