/*
 * Semantics lambda that hands its Measurer2 to setDesignInfoProvider on whatever semantics
 * receiver it is applied to, and does nothing else.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class DesignInfoSetter(private val measurer: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        measurer.let { semanticsPropertyReceiver.setDesignInfoProvider(it) }
    }
}
