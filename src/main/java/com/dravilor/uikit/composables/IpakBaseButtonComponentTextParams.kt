/*
 * Bundles a button's label text and TextUnit size with a color picked by the enabled flag.
 */
package com.dravilor.uikit.composables

import androidx.compose.ui.unit.TextUnit

data class IpakBaseButtonComponentTextParams(
    val text: String,
    val font: TextUnit,
    private val textColor: Int,
    private val disabledTextColor: Int,
    val enabled: Boolean,
) {
    val color = if (enabled) textColor else disabledTextColor
}
