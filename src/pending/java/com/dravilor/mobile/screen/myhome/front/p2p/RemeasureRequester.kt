/*
 * Callback that forces the constraint layout to remeasure: flipping the boolean invalidates any
 * measure pass that read it, and the constraint set is flagged as known dirty.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class RemeasureRequester(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
