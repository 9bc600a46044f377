package com.aldavik.bd_ui.impl.mapper.mapperimpl

import com.aldavik.bd_ui.api.factory.WidgetCreator
import com.aldavik.bd_ui.impl.Widget
import com.aldavik.bd_ui.impl.converter.toLocalWidget
import com.aldavik.bd_ui.impl.mapper.UiElementMapper
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.WidgetModel
import javax.inject.Inject

/**
 * Маппер виджетов: [WidgetModel] -> [Widget].
 *
 * * Мапит дочерние [ComponentModel] через [ComponentMapper].
 *
 * @param componentMapper маппер для преобразования [ComponentModel].
 */
public class WidgetMapper @Inject constructor(
    private val componentMapper: ComponentMapper
) : UiElementMapper<WidgetModel, Widget> {

    override fun map(
        model: WidgetModel,
        action: (ActionType, String) -> Unit,
        customWidgetCreator: WidgetCreator,
    ): Widget {
        // Components are mapped before the type lookup, so they are built even when the widget
        // comes from customWidgetCreator.
        val components = model.components.map {
            componentMapper.map(
                it,
                action,
                customWidgetCreator
            )
        }
        // Types missing from widgetsFactory are delegated to customWidgetCreator with the whole
        // model. Its result is then converted with the already-mapped components.
        return widgetsFactory[model.type]?.invoke(components, model.type.name)
            ?: customWidgetCreator.create(model).toLocalWidget(components)
    }
}
