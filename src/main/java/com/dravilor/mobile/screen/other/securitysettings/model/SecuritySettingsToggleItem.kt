/*
 * Switch state for a settings row, plus a callback that takes a Boolean.
 */
package com.dravilor.mobile.screen.other.securitysettings.model

data class SecuritySettingsToggleItem(
    val state: Boolean? = null,
    val clickListener: ((state: Boolean) -> Unit)? = null
)
