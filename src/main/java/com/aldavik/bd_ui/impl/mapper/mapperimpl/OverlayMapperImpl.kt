/*
 * Builds an overlay by mapping each section of the model with its actions wired but custom widgets
 * suppressed, then choosing an overlay constructor by type.
 */
package com.aldavik.bd_ui.impl.mapper.mapperimpl

import com.aldavik.bd_ui.api.Renderable
import com.aldavik.bd_ui.impl.layoutentities.overlays.DefaultOverlay
import com.aldavik.bd_ui.impl.layoutentities.widgets.NoContentWidget
import com.aldavik.bd_ui.impl.mapper.OverlayMapper
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.OverlayModel
import javax.inject.Inject

class OverlayMapperImpl @Inject internal constructor(
    private val sectionMapper: SectionMapper
) : OverlayMapper {
    override fun map(
        model: OverlayModel,
        onDismiss: () -> Unit,
        action: (ActionType, String) -> Unit
    ): Renderable {
        // Overlays don't support custom widgets, so they are replaced with an empty widget
        val sections = model.sections.map { sectionModel ->
            sectionMapper.map(sectionModel, action) { NoContentWidget }
        }
        // Types without an entry in overlaysFactory get a DefaultOverlay built from the same
        // sections, header, dismiss callback and type name, so a result is always returned.
        return overlaysFactory[model.type]?.invoke(
            sections, model.header, onDismiss, model.type.name
        ) ?: DefaultOverlay(sections, model.header, onDismiss, model.type.name)
    }
}
