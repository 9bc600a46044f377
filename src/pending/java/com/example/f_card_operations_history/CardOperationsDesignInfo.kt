package com.example.f_card_operations_history

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class CardOperationsDesignInfo constructor(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Exposes the measurer through semantics as the design info provider for this layout.
     */
    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        propertyReceiver.setDesignInfoProvider(measurer)
    }
}
