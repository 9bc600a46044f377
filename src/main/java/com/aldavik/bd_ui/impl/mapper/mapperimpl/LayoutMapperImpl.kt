/*
 * Builds a Layout by first mapping every section of the model through the section mapper, then
 * handing the results to the constructor registered for the layout type.
 */
package com.aldavik.bd_ui.impl.mapper.mapperimpl

import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.api.factory.WidgetCreator
import com.aldavik.bd_ui.impl.Layout
import com.aldavik.bd_ui.impl.layoutentities.layouts.NoContentLayout
import com.aldavik.bd_ui.impl.mapper.LayoutMapper
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.LayoutModel
import javax.inject.Inject

internal class LayoutMapperImpl @Inject constructor(
    private val sectionMapper: SectionMapper
) : LayoutMapper {
    override fun map(
        model: LayoutModel,
        action: (ActionType, String) -> Unit,
        customWidgetCreator: WidgetCreator,
        event: LayoutEvent
    ): Layout {
        // Sections are mapped in model order before the type lookup, so they are built even when
        // the layout falls back to NoContentLayout.
        val sections = model.sections.map {
            sectionMapper.map(it, action, customWidgetCreator)
        }
        return layoutsFactory[model.type]?.invoke(
            sections,
            model.type.name,
            event
        ) ?: NoContentLayout
    }
}
