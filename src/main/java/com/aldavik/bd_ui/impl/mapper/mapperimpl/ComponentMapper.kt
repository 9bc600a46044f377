/*
 * Turns a component model into a concrete Component by looking up its type in a table of
 * constructors and calling the one found. Each constructor receives the model, the action callback
 * and the type's name as a string. Types that share a class, such as FILTER and FILTER_RESET,
 * which both build CatalogFilter, can therefore still tell themselves apart. Types missing from
 * the table fall back to NoContentComponent, as does UNKNOWN, which is listed explicitly.
 */
package com.aldavik.bd_ui.impl.mapper.mapperimpl

import com.aldavik.bd_ui.api.factory.WidgetCreator
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.layoutentities.components.Alert
import com.aldavik.bd_ui.impl.layoutentities.components.Banner
import com.aldavik.bd_ui.impl.layoutentities.components.Bullet
import com.aldavik.bd_ui.impl.layoutentities.components.Button
import com.aldavik.bd_ui.impl.layoutentities.components.CatalogFilter
import com.aldavik.bd_ui.impl.layoutentities.components.CatalogFilterGroups
import com.aldavik.bd_ui.impl.layoutentities.components.CatalogItemTitle
import com.aldavik.bd_ui.impl.layoutentities.components.ExpandableText
import com.aldavik.bd_ui.impl.layoutentities.components.Image
import com.aldavik.bd_ui.impl.layoutentities.components.Label
import com.aldavik.bd_ui.impl.layoutentities.components.NoContentComponent
import com.aldavik.bd_ui.impl.layoutentities.components.RowAction
import com.aldavik.bd_ui.impl.layoutentities.components.TextBlock
import com.aldavik.bd_ui.impl.layoutentities.components.WebView
import com.aldavik.bd_ui.impl.mapper.UiElementMapper
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel
import com.aldavik.bd_ui.model.domain.ComponentType
import javax.inject.Inject

/**
 * Holds no state of its own, so a single injected instance can serve every caller.
 */
class ComponentMapper @Inject constructor() : UiElementMapper<ComponentModel, Component> {
    override fun map(
        model: ComponentModel,
        action: (ActionType, String) -> Unit,
        customWidgetCreator: WidgetCreator
    ): Component {
        // Example: a BUTTON model yields Button(model, action, "BUTTON"). A type with no entry
        // yields NoContentComponent carrying its own type name, so this never returns null.
        return componentsFactory[model.type]?.invoke(
            model,
            action,
            model.type.name,
        ) ?: NoContentComponent(model, action, model.type.name)
    }
}

// Maps each component type to the constructor of the component that renders it
private val componentsFactory = mapOf<ComponentType, ((ComponentModel, (ActionType, payload: String) -> Unit, tab: String) -> Component)>(
    ComponentType.TEXT to ::TextBlock,
    ComponentType.BUTTON to ::Button,
    ComponentType.FILTER_RESET to ::CatalogFilter,
    ComponentType.FILTER to ::CatalogFilter,
    ComponentType.FILTER_GROUPS to ::CatalogFilterGroups,
    ComponentType.CATALOG_ITEM_TITLE to ::CatalogItemTitle,
    ComponentType.IMAGE to ::Image,
    ComponentType.LABEL to ::Label,
    ComponentType.BULLET to ::Bullet,
    ComponentType.ALERT to ::Alert,
    ComponentType.WEBVIEW to ::WebView,
    ComponentType.ROW_ACTION to ::RowAction,
    ComponentType.BANNER to ::Banner,
    ComponentType.COLLAPSE_ITEM to ::ExpandableText,
    ComponentType.UNKNOWN to ::NoContentComponent
)
