/*
 * Builds Renderable trees from domain models in suspend calls; both builders take an action
 * callback receiving an ActionType and a string value.
 */
package com.aldavik.bd_ui.api.factory

import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.api.Renderable
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.LayoutModel
import com.aldavik.bd_ui.model.domain.OverlayModel

interface RenderableFactory {
    /**
     * The WidgetCreator lets callers supply their own widget Renderables; event falls back to
     * LayoutEvent.None.
     */
    suspend fun createLayout(
        model: LayoutModel,
        customWidgetCreator: WidgetCreator,
        action: (type: ActionType, value: String) -> Unit,
        event: LayoutEvent = LayoutEvent.None,
    ): Renderable

    /**
     * Overlays take no creator or event but receive an onDismiss callback.
     */
    suspend fun createOverlayLayout(
        model: OverlayModel,
        action: (type: ActionType, value: String) -> Unit,
        onDismiss: () -> Unit
    ): Renderable
}
