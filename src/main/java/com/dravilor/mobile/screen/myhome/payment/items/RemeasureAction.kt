/*
 * Callback that asks for a new layout pass by changing a shared Boolean state and marking the
 * constraint set dirty.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Toggling always changes the value, e.g. false becomes true, so every call counts as a
        // change.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
