/*
 * Flips a shared boolean to force a remeasure in whatever reads it, and marks the constraint set
 * dirty so it is applied again.
 */
package com.example.f_card_operations_history

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class CardOperationsRemeasureRequester constructor(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
