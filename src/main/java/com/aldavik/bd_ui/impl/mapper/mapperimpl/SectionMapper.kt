package com.aldavik.bd_ui.impl.mapper.mapperimpl

import com.aldavik.bd_ui.api.factory.WidgetCreator
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.layoutentities.sections.DefaultSection
import com.aldavik.bd_ui.impl.mapper.UiElementMapper
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.SectionModel
import javax.inject.Inject

/**
 * Маппер секций: [SectionModel] -> [Section].
 *
 * * Мапит дочерние [WidgetModel] в [Widget] через [WidgetMapper].
 * * Создаёт конкретный класс секции через sectionsFactory, иначе [DefaultSection].
 *
 * @param widgetMapper маппер для преобразования [WidgetModel].
 */
class SectionMapper @Inject constructor(
    private val widgetMapper: WidgetMapper
) : UiElementMapper<SectionModel, Section> {

    override fun map(
        model: SectionModel,
        action: (ActionType, String) -> Unit,
        customWidgetCreator: WidgetCreator
    ): Section {
        // Child widgets are mapped first, in model order. The same action callback and creator are
        // passed unchanged to every widget.
        val widgets = model.widgets.map { widgetMapper.map(it, action, customWidgetCreator) }
        // A key without a factory entry falls back to DefaultSection. Both paths pass the enum
        // constant's name as the section's string argument.
        return sectionsFactory[model.key]?.invoke(widgets, model.key.name)
            ?: DefaultSection(widgets, model.key.name)
    }
}
