/*
 * Shows a security settings screen inside the app theme: a scaffold whose top bar carries the
 * localized title and a back action, and a vertically spaced scrolling list with one row per given
 * item. The caller owns the item list and the back callback and passes both in, and each row is
 * drawn by SecuritySettingsItem.
 */
package com.dravilor.mobile.screen.other.securitysettings.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.other.securitysettings.model.SecuritySettingsActionItem
import com.dravilor.mobile.screen.other.securitysettings.model.SecuritySettingsToggleItem
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.composables.IpakScaffold
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun SecuritySettingsScreen(
    settingsItems: List<SecuritySettingsActionItem>,
    onBackIconClick: () -> Unit
) {
    // The first back callback is kept for the lifetime of this composition
    val backHandler = remember { onBackIconClick }
    IpakAppTheme {
        IpakScaffold(topBar = {
            IpakAppBar(
                title = stringResource(id = R.string.security_settings),
                onBackIconClick = backHandler
            )
        }, content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(IpakAppTheme.spaces.content),
                verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.xSmallContent)
            ) {
                // Rows are produced by count and looked up by index, so indices run from zero to
                // size minus one, an empty list shows only the top bar, and with no keys given
                // each row is identified by its position.
                items(settingsItems.size) { index ->
                    SecuritySettingsItem(settingsItems[index])
                }
            }
        })
    }
}

/**
 * Renders two sample rows in the IDE, one plain and one carrying a toggle in the off state with no
 * click listener.
 */
@Preview(name = "SecuritySettingsScreen")
@Composable
private fun SecuritySettingsScreenPreview() {
    SecuritySettingsScreen(
        settingsItems = listOf(
            SecuritySettingsActionItem(
                R.drawable.ic_session_devices,
                stringResource(id = R.string.active_sessions),
                null
            ),
            SecuritySettingsActionItem(
                R.drawable.ic_bio_main,
                stringResource(id = R.string.use_of_biometrics),
                null,
                toggle = SecuritySettingsToggleItem(state = false, clickListener = null)
            )
        ),
        onBackIconClick = {}
    )
}
