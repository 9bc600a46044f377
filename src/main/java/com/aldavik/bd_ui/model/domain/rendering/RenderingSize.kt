/*
 * A sealed interface that splits sizes into Label and Common scales plus Unknown, so a when over
 * it must handle all three.
 */
package com.aldavik.bd_ui.model.domain.rendering

sealed interface RenderingSize {
    data object Unknown : RenderingSize

    enum class Label : RenderingSize {
        LARGE,
        MEDIUM,
        SMALL
    }

    enum class Common : RenderingSize {
        STANDARD,
        COMPACT
    }
}
