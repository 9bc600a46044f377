/*
 * Forces a constraint layout to remeasure: flipping the boolean invalidates measure passes that
 * read it, and the inline constraint set is flagged dirty.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
