/*
 * Installs the measurer as the layout's design-info provider in its semantics, so semantics
 * consumers can query layout details through that measurer.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class SettingsItemConstraintLayoutSemantics(
    private val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
