/*
 * Bundles the display attributes of one element: text or button style, priority, size, text and
 * background color, and horizontal position.
 */
package com.aldavik.bd_ui.model.domain.rendering

data class Rendering(
    val key: String,
    val style: RenderingStyle,
    val priority: RenderingPriority,
    val size: RenderingSize,
    val color: RenderingColor,

    val backgroundColor: RenderingColor,
    val position: RenderingPosition,
) {
    companion object {
        /**
         * Every field takes its Unknown or UNKNOWN value except position, which becomes LEFT
         * because RenderingPosition has no unknown entry.
         */
        fun default(): Rendering {
            return Rendering(
                key = "",
                style = RenderingStyle.Unknown,
                priority = RenderingPriority.UNKNOWN,
                size = RenderingSize.Unknown,
                color = RenderingColor.UNKNOWN,
                backgroundColor = RenderingColor.UNKNOWN,
                position = RenderingPosition.LEFT
            )
        }
    }
}
