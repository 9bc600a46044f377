/*
 * Flips the boolean that the measure policy reads, so a new measure is scheduled. It also marks
 * the constraint set dirty.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class HorizontalWallpapersRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
