package com.dravilor.uikit.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Defaults to IpakSpaces(), since IpakAppTheme reads it as its own default before providing.
 */
val LocalSpaces = staticCompositionLocalOf { IpakSpaces() }
