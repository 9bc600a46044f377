package com.aldavik.bd_ui.impl.mapper

import com.aldavik.bd_ui.api.factory.WidgetCreator
import com.aldavik.bd_ui.model.domain.ActionType

interface UiElementMapper<I, O> {
    fun map(
        model: I,
        action: (ActionType, String) -> Unit,
        customWidgetCreator: WidgetCreator
    ): O
}
