/*
 * A semantics block that exposes the Measurer2 instance as the node's designInfoProvider, so
 * design-info queries on this semantics node reach the measurer.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintLayoutSemantics(@JvmField val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
