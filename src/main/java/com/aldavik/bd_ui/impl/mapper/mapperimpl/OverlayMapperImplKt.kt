/*
 * Lookup table that picks which overlay class is built for each overlay type.
 */
package com.aldavik.bd_ui.impl.mapper.mapperimpl

import com.aldavik.bd_ui.impl.Overlay
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.layoutentities.overlays.DefaultOverlay
import com.aldavik.bd_ui.impl.layoutentities.overlays.SlidesBottomMenu
import com.aldavik.bd_ui.model.domain.OverlayHeader
import com.aldavik.bd_ui.model.domain.OverlayType

/**
 * Values are constructor references taking sections, header, a no-argument callback and a string;
 * a type missing from the map yields null on lookup.
 */
internal val overlaysFactory = mapOf<OverlayType, (List<Section>, OverlayHeader, () -> Unit, String) -> Overlay>(
    OverlayType.SLIDES_BOTTOM_MENU to ::SlidesBottomMenu,
    OverlayType.OTHER to ::DefaultOverlay
)
