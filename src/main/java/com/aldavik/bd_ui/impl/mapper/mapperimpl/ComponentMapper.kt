package com.aldavik.bd_ui.impl.mapper.mapperimpl

import com.aldavik.bd_ui.api.factory.WidgetCreator
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.layoutentities.components.NoContentComponent
import com.aldavik.bd_ui.impl.mapper.UiElementMapper
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel
import javax.inject.Inject

class ComponentMapper @Inject constructor() : UiElementMapper<ComponentModel, Component> {
    override fun map(
        model: ComponentModel,
        action: (ActionType, String) -> Unit,
        customWidgetCreator: WidgetCreator
    ): Component {
        // Types missing from componentsFactory fall back to NoContentComponent instead of failing;
        // the type name goes in as the third argument either way. customWidgetCreator is not used
        // here.
        return componentsFactory[model.type]?.invoke(
            model,
            action,
            model.type.name,
        ) ?: NoContentComponent(model, action, model.type.name)
    }
}
