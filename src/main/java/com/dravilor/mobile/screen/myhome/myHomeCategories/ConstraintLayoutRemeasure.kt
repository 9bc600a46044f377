/*
 * Forces a ConstraintLayout remeasure: it flips a boolean state that measurement reads and marks
 * the inline constraint set dirty.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        // Toggling guarantees a new value on every call, even when called twice in a row.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
