/*
 * Supplies semantics for a constraint layout by exposing the measurer as its design info provider,
 * so that tooling can read layout details from the measurer.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer as DesignInfoProvider
    }
}
