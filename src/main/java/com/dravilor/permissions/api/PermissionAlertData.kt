/*
 * Title and message string resources plus a settings action string for an alert.
 */
package com.dravilor.permissions.api

import androidx.annotation.StringRes

data class PermissionAlertData(
    @StringRes val title: Int,
    @StringRes val message: Int,
    val settingsAction: String,
)
