/*
 * Callback that forces the constraint layout to measure again.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        // Inverting the flag always changes the value, so every reader of the state is invalidated
        // on each call.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marks the inline constraint set as needing to be applied again.
        constraintSet.knownDirty = true
    }
}
