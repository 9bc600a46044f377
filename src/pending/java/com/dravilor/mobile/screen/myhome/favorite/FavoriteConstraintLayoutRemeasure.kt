/*
 * Requests a new measurement by flipping the Boolean state that the measure policy reads, and
 * marks the constraint set as dirty for that pass.
 */
package com.dravilor.mobile.screen.myhome.favorite

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class FavoriteConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        // Toggling the state forces a new measurement
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.isKnownDirty = true
    }
}
