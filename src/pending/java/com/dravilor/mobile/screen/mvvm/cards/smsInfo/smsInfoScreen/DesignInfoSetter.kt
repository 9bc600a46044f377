/*
 * A semantics block that sets the measurer as designInfoProvider, so design tooling can query
 * layout information through the semantics tree.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSetter(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(
        semantics: SemanticsPropertyReceiver,
    ) {
        semantics.designInfoProvider = measurer
    }
}
