// Measurer2 and the design-info semantics property belong to the library's published internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.example.f_card_operations_history

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class CardOperationsDesignInfo constructor(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Exposes the measurer through semantics as the design info provider for this layout.
     */
    override fun invoke(propertyReceiver: SemanticsPropertyReceiver) {
        propertyReceiver.designInfoProvider = measurer
    }
}
