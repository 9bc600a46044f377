/*
 * Button priorities, each paired with the string the mapper matches case-insensitively.
 */
package com.dravilor.error_handler.api.model

enum class RenderingButtonPriority(val value: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    THIRD("tritery"),
    BORDER("border")
}
