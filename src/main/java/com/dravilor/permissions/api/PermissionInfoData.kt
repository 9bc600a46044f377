/*
 * Title and message string resource IDs for an information dialog.
 */
package com.dravilor.permissions.api

import androidx.annotation.StringRes

data class PermissionInfoData(
    @StringRes val title: Int,
    @StringRes val message: Int,
)
