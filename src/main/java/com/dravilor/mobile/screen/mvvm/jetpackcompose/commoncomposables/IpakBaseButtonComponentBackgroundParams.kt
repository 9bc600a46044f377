/*
 * Holds the button background's shape and chooses its color resource from an enabled flag.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.ui.graphics.Shape

data class IpakBaseButtonComponentBackgroundParams(
    val shape: Shape,
    private val enabledColor: Int,
    private val disabledColor: Int,
    val enabled: Boolean,
) {
    /**
     * Set once at construction, including on copy: disabled picks disabledColor.
     */
    val color = if (!enabled) disabledColor else enabledColor
}
