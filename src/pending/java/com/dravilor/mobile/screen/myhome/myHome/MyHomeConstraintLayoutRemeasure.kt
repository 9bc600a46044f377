/*
 * Returns a lambda that flips the flag read by the measure policy, forcing a remeasure, and marks
 * the constraint set as dirty.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal fun MyHomeConstraintLayoutRemeasure(
    remeasureRequesterState: MutableState<Boolean>,
    constraintSet: ConstraintSetForInlineDsl
) = {
    remeasureRequesterState.value = !remeasureRequesterState.value
    constraintSet.setKnownDirty(true)
}
