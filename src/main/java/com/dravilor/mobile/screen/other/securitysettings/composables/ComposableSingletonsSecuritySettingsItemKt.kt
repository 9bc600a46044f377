/*
 * Provides a fixed composable that draws the active sessions row with its icon and localized
 * title. Its click listener is null, so the row reacts to no click.
 */
package com.dravilor.mobile.screen.other.securitysettings.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.other.securitysettings.model.SecuritySettingsActionItem

internal val activeSessionsItem: @Composable () -> Unit = {
    SecuritySettingsItem(
        item = SecuritySettingsActionItem(
            icon = R.drawable.ic_session_devices,
            title = stringResource(R.string.active_sessions),
            onClickListener = null,
        ),
    )
}
