/*
 * Asks for a fresh measure by flipping the Boolean the measure policy reads, so every call changes
 * it, and by marking the constraint set dirty.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class AddAccountItemConstraintLayoutRemeasure(
	private val remeasureRequesterState: MutableState<Boolean>,
	private val constraintSet: ConstraintSetForInlineDsl
) {
	operator fun invoke() {
		remeasureRequesterState.value = !remeasureRequesterState.value
		constraintSet.setKnownDirty(true)
	}
}
