/*
 * Renderable with an OverlayHeader, its own sections and an onDismiss callback.
 */
package com.aldavik.bd_ui.impl

import com.aldavik.bd_ui.api.Renderable
import com.aldavik.bd_ui.model.domain.OverlayHeader

interface Overlay : Renderable {
    val header: OverlayHeader
    val sections: List<Section>
    val onDismiss: () -> Unit
}
