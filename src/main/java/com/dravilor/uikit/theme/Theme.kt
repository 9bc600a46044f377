/*
 * Supplies the UI kit's typography, spacing, colors and gradients to the given content through
 * composition locals, then wraps that content in a scale-factor provider.
 */
package com.dravilor.uikit.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun IpakAppTheme(
    typography: IpakTypography = IpakAppTheme.typography,
    spaces: IpakSpaces = IpakAppTheme.spaces,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Colors and gradients always come from their defaults, while typography and spacing can be
    // overridden by the caller.
    CompositionLocalProvider(
        LocalTypography provides typography,
        LocalSpaces provides spaces,
        LocalColors provides IpakColors.defaultColors(),
        LocalGradients provides IpakGradients.defaultGradients()
    ) {
        ProvideScaleFactor {
            content()
        }
    }
}
