/*
 * Button types, matched case-insensitively against the rendering style string.
 */
package com.dravilor.error_handler.api.model

enum class RenderingButtonType(val value: String) {
    ACCENT("accent"),
    WARNING("warning"),
    REGULAR("regular"),
    WHITE("white")
}
