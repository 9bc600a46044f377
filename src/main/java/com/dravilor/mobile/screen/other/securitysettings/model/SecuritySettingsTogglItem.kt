/*
 * Holds an optional toggle state and an optional callback that receives a Boolean.
 */
package com.dravilor.mobile.screen.other.securitysettings.model

data class SecuritySettingsTogglItem(
    val state: Boolean? = null,
    val clickListener: ((Boolean) -> Unit)? = null
)
