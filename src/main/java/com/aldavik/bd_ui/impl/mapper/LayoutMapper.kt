/*
 * Declares the contract for turning a layout model into a Layout, wiring in its action callback,
 * custom widget creation and layout event.
 */
package com.aldavik.bd_ui.impl.mapper

import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.api.factory.WidgetCreator
import com.aldavik.bd_ui.impl.Layout
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.LayoutModel

interface LayoutMapper {
    fun map(
        model: LayoutModel,
        action: (ActionType, String) -> Unit,
        customWidgetCreator: WidgetCreator,
        event: LayoutEvent
    ): Layout
}
