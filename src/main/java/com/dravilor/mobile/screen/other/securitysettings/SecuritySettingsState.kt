/*
 * Immutable screen state holding the settings rows; the default is an empty list, which renders no
 * rows.
 */
package com.dravilor.mobile.screen.other.securitysettings

import com.dravilor.mobile.screen.other.securitysettings.model.SecuritySettingsActionItem

data class SecuritySettingsState(
    val securitySettingsItems: List<SecuritySettingsActionItem> = emptyList(),
)
