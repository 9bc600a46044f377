/*
 * Holds the button shadow's elevation and shape, and chooses its color resource from an enabled
 * flag.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class IpakBaseButtonComponentShadowParams(
    val elevation: Dp,
    private val enabledColor: Int,
    private val disabledColor: Int,
    val shape: Shape,
    val enabled: Boolean,
) {
    /**
     * Set once at construction; a false enabled picks disabledColor.
     */
    val color = if (!enabled) disabledColor else enabledColor
}
