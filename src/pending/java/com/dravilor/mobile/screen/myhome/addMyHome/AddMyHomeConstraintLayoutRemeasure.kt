/*
 * Requests a new layout measure by flipping the shared boolean, which changes its value on every
 * call, then marks the inline constraint set as dirty.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class AddMyHomeConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flipping the flag forces the layout to remeasure
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
