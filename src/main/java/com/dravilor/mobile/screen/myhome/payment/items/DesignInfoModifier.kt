/*
 * Semantics block that exposes a Measurer2 on the node it is applied to.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoModifier(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets the designInfoProvider property on this receiver, replacing any earlier value
        // there.
        receiver.designInfoProvider = measurer
    }
}
