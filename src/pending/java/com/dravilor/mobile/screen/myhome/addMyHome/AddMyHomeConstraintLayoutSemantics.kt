/*
 * Serves as a semantics lambda that attaches the given measurer as the layout's design-info
 * provider, so readers of semantics can query it.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class AddMyHomeConstraintLayoutSemantics(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(
            measurer
        )
    }
}
