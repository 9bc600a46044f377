/*
 * Emphasis level of a Rendering; Rendering.default() assigns UNKNOWN.
 */
package com.aldavik.bd_ui.model.domain.rendering

enum class RenderingPriority {
    PRIMARY,
    SECONDARY,
    THIRD,
    BORDER,
    UNKNOWN
}
