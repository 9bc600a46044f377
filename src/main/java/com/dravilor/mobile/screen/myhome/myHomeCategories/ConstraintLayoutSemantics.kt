/*
 * Attaches the layout's Measurer2 as the design info provider on whatever semantics node this
 * block is applied to.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

private class ConstraintLayoutSemantics(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
