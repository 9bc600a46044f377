/*
 * Semantics block that publishes the constraint layout measurer as the design info provider, so
 * anything reading the semantics can query it.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

private class DesignInfoSetter(val measurer: Measurer2) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.designInfoProvider = measurer
    }
}
