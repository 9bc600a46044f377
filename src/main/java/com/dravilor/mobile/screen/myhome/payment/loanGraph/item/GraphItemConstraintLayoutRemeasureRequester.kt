/*
 * Callable that asks the graph item's constraint layout to measure again.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class GraphItemConstraintLayoutRemeasureRequester(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
	override fun invoke() {
		// Flipping the state makes the measure policy run again
		remeasureRequesterState.value = !remeasureRequesterState.value
		// Also marks the constraint set as changed, so the next pass does not treat its
		// constraints as up to date.
		constraintSet.knownDirty = true
	}
}
