/*
 * Toggles a Boolean state that the measure policy reads and marks the inline constraint set dirty,
 * so the next layout pass re-measures and re-applies constraints.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class SettingsItemConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value

        // Flagging the set dirty makes the measurer treat its constraints as changed rather than
        // reusing the previous result.
        constraintSet.knownDirty = true
    }
}
