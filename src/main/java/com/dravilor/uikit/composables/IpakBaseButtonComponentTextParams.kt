package com.dravilor.uikit.composables

import androidx.compose.ui.unit.TextUnit

data class IpakBaseButtonComponentTextParams(
    val text: String,
    val fontSize: TextUnit,
    private val enabledColor: Int,
    private val disabledColor: Int,
    val enabled: Boolean,
) {
    /**
     * Chosen once from enabled. Being a body property, it is left out of equals and hashCode.
     */
    val color = if (enabled) enabledColor else disabledColor
}
