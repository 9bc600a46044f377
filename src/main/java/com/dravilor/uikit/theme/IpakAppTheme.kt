/*
 * Gives composables one entry point to the current typography, spaces, colors and gradients, each
 * read from its composition local, so any provider above the caller decides the values returned.
 */
package com.dravilor.uikit.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object IpakAppTheme {
    val typography: IpakTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val spaces: IpakSpaces
        @Composable
        @ReadOnlyComposable
        get() = LocalSpaces.current

    val colors: IpakColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val gradients: IpakGradients
        @Composable
        @ReadOnlyComposable
        get() = LocalGradients.current
}
