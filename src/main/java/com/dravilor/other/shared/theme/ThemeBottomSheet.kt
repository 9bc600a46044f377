/*
 * Shows the theme picker in a bottom sheet titled with the app-theme string. The sheet holds no
 * selection state, so the caller passes the selected theme and updates it from onThemeSelected.
 */
package com.dravilor.other.shared.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dravilor.other.shared.R
import com.dravilor.other.shared.theme.content.ThemeContent
import com.dravilor.uikit.composables.IpakBottomSheet

@Composable
fun ThemeBottomSheet(selectedTheme: AppTheme, onClose: () -> Unit, onThemeSelected: (AppTheme) -> Unit) {
    // Dismissal is routed to onClose, and a selection goes straight to onThemeSelected.
    IpakBottomSheet(
        content = {
            ThemeContent(selectedTheme = selectedTheme, onThemeSelected = onThemeSelected)
        },
        title = stringResource(R.string.app_theme),
        onDismissRequest = onClose
    )
}
