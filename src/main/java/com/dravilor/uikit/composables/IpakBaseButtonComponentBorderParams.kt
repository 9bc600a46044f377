/*
 * Resolves a button's border color from its enabled state.
 */
package com.dravilor.uikit.composables

data class IpakBaseButtonComponentBorderParams(
    private val borderColor: Int,
    private val disabledColor: Int? = null,
    val enabled: Boolean,
) {
    /**
     * Null when disabled and no disabledColor was passed.
     */
    val color = if (enabled) borderColor else disabledColor
}
