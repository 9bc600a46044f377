/*
 * Requests a fresh measure pass and marks the constraint set as dirty.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    @JvmField val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Toggling makes the value change on every call (false to true, then back again), so
        // anything that reads the state is invalidated each time.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
