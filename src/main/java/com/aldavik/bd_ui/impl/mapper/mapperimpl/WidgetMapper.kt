/*
 * Turns a domain widget model into a UI widget: child component models are mapped first through
 * ComponentMapper, then widgetsFactory picks the widget class by model type. Types absent from the
 * table go to the caller-supplied WidgetCreator, whose result is converted with toLocalWidget
 * around the already mapped components.
 */
package com.aldavik.bd_ui.impl.mapper.mapperimpl

import com.aldavik.bd_ui.api.factory.WidgetCreator
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget
import com.aldavik.bd_ui.impl.converter.toLocalWidget
import com.aldavik.bd_ui.impl.layoutentities.widgets.Banners
import com.aldavik.bd_ui.impl.layoutentities.widgets.BulletGroup
import com.aldavik.bd_ui.impl.layoutentities.widgets.ButtonStack
import com.aldavik.bd_ui.impl.layoutentities.widgets.ExpandableTextGroup
import com.aldavik.bd_ui.impl.layoutentities.widgets.Generic
import com.aldavik.bd_ui.impl.layoutentities.widgets.IntroBlock
import com.aldavik.bd_ui.impl.layoutentities.widgets.NoContentWidget
import com.aldavik.bd_ui.impl.layoutentities.widgets.PageHeader
import com.aldavik.bd_ui.impl.layoutentities.widgets.RowActionGroup
import com.aldavik.bd_ui.impl.layoutentities.widgets.SuccessBlock
import com.aldavik.bd_ui.impl.layoutentities.widgets.VerticalStack
import com.aldavik.bd_ui.impl.mapper.UiElementMapper
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.WidgetModel
import com.aldavik.bd_ui.model.domain.WidgetType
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

    /**
     * SectionMapper calls this for each widget of a section, passing its action and creator
     * through.
     */
    override fun map(
        model: WidgetModel,
        action: (ActionType, String) -> Unit,
        customWidgetCreator: WidgetCreator,
    ): Widget {
        // Components are mapped first, in list order, so both the factory path and the custom path
        // receive them.
        val components = model.components.map {
            componentMapper.map(
                it,
                action,
                customWidgetCreator
            )
        }
        // Example: type BANNER_LIST hits the table and builds Banners with the components and the
        // name "BANNER_LIST"; a type with no entry gives null here and is built by
        // customWidgetCreator instead.
        return widgetsFactory[model.type]?.invoke(components, model.type.name)
            ?: customWidgetCreator.create(model).toLocalWidget(components)
    }
}

/**
 * UNKNOWN maps to a lambda that ignores its arguments and returns the single NoContentWidget
 * value, discarding any mapped components.
 */
internal val widgetsFactory = mapOf<WidgetType, (List<Component>, String) -> Widget>(
    WidgetType.PAGE_HEADER to ::PageHeader,
    WidgetType.ROW_ACTIONS to ::RowActionGroup,
    WidgetType.BANNER_LIST to ::Banners,
    WidgetType.COLLAPSE_GROUP to ::ExpandableTextGroup,
    WidgetType.BULLET_LIST to ::BulletGroup,
    WidgetType.GENERIC to ::Generic,
    WidgetType.INTRO_BLOCK to ::IntroBlock,
    WidgetType.VERTICAL_STACK to ::VerticalStack,
    WidgetType.SUCCESS_BLOCK to ::SuccessBlock,
    WidgetType.BUTTON_STACK to ::ButtonStack,
    WidgetType.UNKNOWN to { _: List<Component>, _: String -> NoContentWidget },
)
