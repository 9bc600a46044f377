/*
 * Attaches the given Measurer2 as the design-info provider of whatever semantics node this block
 * is applied to, so that node exposes the measurer's layout data.
 */
package com.dravilor.mobile.screen.myhome.favorite

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class FavoriteConstraintLayoutSemantics(
    private val measurer: Measurer2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
