package com.dravilor.uikit.composables

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Shape

data class IpakBaseButtonComponentBackgroundParams(
    val shape: Shape,
    @ColorInt private val enabledColor: Int,
    @ColorInt private val disabledColor: Int,
    val enabled: Boolean,
) {
    /**
     * Chosen once at construction; copy(enabled = ...) recomputes it.
     */
    val color: Int = if (!enabled) disabledColor else enabledColor
}
