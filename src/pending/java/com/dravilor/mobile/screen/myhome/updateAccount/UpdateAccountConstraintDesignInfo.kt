/*
 * Wraps a Measurer2 as a semantics callback that, when invoked on a receiver, registers that
 * measurer as the node's design info provider.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

private class UpdateAccountConstraintDesignInfo(
    val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        setDesignInfoProvider(receiver, measurer)
    }
}
