/*
 * Holds the theme colors as a static composition local, with no default.
 */
package com.dravilor.uikit.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalColors = staticCompositionLocalOf<IpakColors> {
    // Reading it with no provider above the caller throws IllegalStateException.
    error("No default colors provided")
}
