package com.dravilor.other.shared.theme.content

import androidx.compose.runtime.Composable
import com.dravilor.other.shared.theme.AppTheme

@Suppress("ktlint")
internal object ComposableSingletonsThemeContentKt {

    /**
     * onThemeSelected is a no-op, so picking a theme here changes nothing.
     */
    val themeContent: @Composable () -> Unit = {
        ThemeContent(selectedTheme = AppTheme.System, onThemeSelected = {})
    }
}
