/*
 * Bundles shadow elevation, corner shape and a color chosen by the enabled flag.
 */
package com.dravilor.uikit.composables

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class IpakBaseButtonComponentShadowParams(
    val elevation: Dp,
    private val enabledColor: Int,
    private val disabledColor: Int,
    val cornerRoundedShape: Shape,
    val enabled: Boolean,
) {
    /**
     * Fixed at construction, so copy with a new enabled value is how the color gets recomputed.
     */
    val color = if (enabled) enabledColor else disabledColor
}
