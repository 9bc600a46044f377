/*
 * Button sizes keyed by the lowercase string the mapper compares against.
 */
package com.dravilor.error_handler.api.model

enum class RenderingButtonSize(val value: String) {
    STANDARD("standard"),
    COMPACT("compact")
}
