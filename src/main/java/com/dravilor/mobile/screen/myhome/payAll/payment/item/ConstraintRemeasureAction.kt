package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Callback that forces a ConstraintLayout remeasure by writing a Boolean state and marking the
 * constraint set dirty.
 */
internal class ConstraintRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flip the flag so that a state write always happens and requests a remeasure.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Mark the constraint set as dirty.
        constraintSet.knownDirty = true
    }
}
