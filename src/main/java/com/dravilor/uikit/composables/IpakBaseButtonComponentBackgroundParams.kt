/*
 * Holds a button's background shape and picks its colour: disabledBackgroundColor when enabled is
 * false, otherwise backgroundColor.
 */
package com.dravilor.uikit.composables

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Shape

data class IpakBaseButtonComponentBackgroundParams(
    val cornerRoundedShape: Shape,
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val disabledBackgroundColor: Int,
    val enabled: Boolean,
) {
    val color: Int = if (!enabled) disabledBackgroundColor else backgroundColor
}
