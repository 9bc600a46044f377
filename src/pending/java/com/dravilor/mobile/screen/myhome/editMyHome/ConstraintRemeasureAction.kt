/*
 * Requests a fresh constraint layout measurement when it is invoked as a plain function.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasure()
    }

    fun remeasure() {
        // Toggling makes each call change the value that ConstraintMeasurePolicy reads, so
        // measurement reruns even after repeated calls.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
