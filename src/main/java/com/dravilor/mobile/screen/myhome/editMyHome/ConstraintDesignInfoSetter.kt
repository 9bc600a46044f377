/*
 * Attaches a Measurer2 as the semantics design-info provider, and can be passed wherever a
 * semantics lambda is expected.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintDesignInfoSetter(val measurer: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Stores a reference to the measurer instance itself rather than any data derived from it.
        receiver.designInfoProvider = measurer
    }
}
