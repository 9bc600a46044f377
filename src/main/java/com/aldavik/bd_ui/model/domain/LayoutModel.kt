/*
 * A layout made of its type, an ordered list of sections, and overlays looked up by string key.
 */
package com.aldavik.bd_ui.model.domain

data class LayoutModel(
    val type: LayoutType,
    val sections: List<SectionModel>,
    val overlays: Map<String, OverlayModel>
)
