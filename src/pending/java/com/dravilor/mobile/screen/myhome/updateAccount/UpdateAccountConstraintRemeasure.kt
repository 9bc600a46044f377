/*
 * Forces a remeasure by flipping the boolean, so the state always changes, and it also marks the
 * constraint set known-dirty.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class UpdateAccountConstraintRemeasure(
    val remeasureRequesterState: MutableState<Boolean>,
    val set: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        set.setKnownDirty(true)
    }
}
