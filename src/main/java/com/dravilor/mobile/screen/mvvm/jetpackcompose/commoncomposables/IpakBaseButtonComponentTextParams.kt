/*
 * Holds a button label's font settings and resolves one color from the enabled flag.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class IpakBaseButtonComponentTextParams(
    val text: Int,
    val fontSize: TextUnit,
    val fontWeight: FontWeight,
    private val enabledColor: Int,
    private val disabledColor: Int,
    val enabled: Boolean
) {
    /**
     * This is computed once at construction, and copy(enabled = false) computes it again.
     */
    val color: Int = if (!enabled) disabledColor else enabledColor
}
