/*
 * Builds screen layouts and overlays from domain models by handing each model to an injected
 * mapper. Both methods suspend and run the mapping on Dispatchers.Default, so a caller on the main
 * thread is not blocked while mapping runs, and the result comes back in the caller's context.
 */
package com.aldavik.bd_ui.impl.factory

import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.api.Renderable
import com.aldavik.bd_ui.api.factory.RenderableFactory
import com.aldavik.bd_ui.api.factory.WidgetCreator
import com.aldavik.bd_ui.impl.Layout
import com.aldavik.bd_ui.impl.mapper.LayoutMapper
import com.aldavik.bd_ui.impl.mapper.OverlayMapper
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.LayoutModel
import com.aldavik.bd_ui.model.domain.OverlayModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RenderableFactoryImpl @Inject constructor(
    private val layoutMapper: LayoutMapper,
    private val overlayMapper: OverlayMapper
) : RenderableFactory {

    override suspend fun createLayout(
        model: LayoutModel,
        customWidgetCreator: WidgetCreator,
        action: (ActionType, String) -> Unit,
        event: LayoutEvent,
    ): Layout {
        return withContext(Dispatchers.Default) {
            // The mapper takes action before customWidgetCreator, unlike this method's parameter
            // order.
            layoutMapper.map(model, action, customWidgetCreator, event)
        }
    }

    override suspend fun createOverlayLayout(
        model: OverlayModel,
        action: (ActionType, String) -> Unit,
        onDismiss: () -> Unit
    ): Renderable {
        return withContext(Dispatchers.Default) {
            // onDismiss is passed before action, the reverse of this method's parameter order.
            overlayMapper.map(model, onDismiss, action)
        }
    }
}
