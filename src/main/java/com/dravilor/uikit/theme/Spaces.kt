package com.dravilor.uikit.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Defaults to IpakSpaces(), which IpakAppTheme reads as its own default before providing it.
 */
val LocalSpaces = staticCompositionLocalOf { IpakSpaces() }
