/*
 * Semantics block that publishes the given measurer as the receiver's design info provider, so
 * anything reading these semantics can reach it.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

import kotlin.jvm.functions.Function1

internal class ToolingDesignInfo(private val measurer: Measurer2) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
