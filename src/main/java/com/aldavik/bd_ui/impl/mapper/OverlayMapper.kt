/*
 * Declares the contract for building a renderable overlay from its model, with a dismiss callback
 * and an action callback.
 */
package com.aldavik.bd_ui.impl.mapper

import com.aldavik.bd_ui.api.Renderable
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.OverlayModel

interface OverlayMapper {
    fun map(
        model: OverlayModel,
        onDismiss: () -> Unit,
        action: (ActionType, String) -> Unit
    ): Renderable
}
