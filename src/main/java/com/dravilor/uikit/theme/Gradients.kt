/*
 * Holds the theme gradients as a static composition local, with no default.
 */
package com.dravilor.uikit.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalGradients = staticCompositionLocalOf<IpakGradients> {
    // Reading it with no provider above the caller throws IllegalStateException.
    error("No default colors provided")
}
