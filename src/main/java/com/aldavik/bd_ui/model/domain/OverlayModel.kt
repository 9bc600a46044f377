/*
 * An overlay carrying its key, type, header, and its own list of sections.
 */
package com.aldavik.bd_ui.model.domain

data class OverlayModel(
    val key: String,
    val type: OverlayType,
    val header: OverlayHeader,
    val sections: List<SectionModel>
)
