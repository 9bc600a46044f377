package com.aldavik.bd_ui.model.domain

/**
 * An overlay's header; a header missing from the layout maps to an empty title.
 */
data class OverlayHeader(
    val title: String
)
