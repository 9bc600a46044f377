/*
 * Horizontal placement of a Rendering; LEFT also serves as the default.
 */
package com.aldavik.bd_ui.model.domain.rendering

enum class RenderingPosition {
    LEFT,
    RIGHT,
    CENTER
}
