/*
 * Semantics lambda that hands the layout's Measurer2 to tooling as its design-info provider.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class SetDesignInfoProvider(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The unchecked cast throws ClassCastException unless the measurer also implements
        // DesignInfoProvider.
        receiver.designInfoProvider = measurer as DesignInfoProvider
    }
}
