package com.dravilor.uikit.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object IpakAppTheme {
    @Composable
    @ReadOnlyComposable
    fun getTypography(): IpakTypography {
        return LocalTypography.current
    }

    @Composable
    @ReadOnlyComposable
    fun getSpaces(): IpakSpaces {
        return LocalSpaces.current
    }

    @Composable
    @ReadOnlyComposable
    fun getColors(): IpakColors {
        return LocalColors.current
    }

    @Composable
    @ReadOnlyComposable
    fun getGradients(): IpakGradients {
        return LocalGradients.current
    }
}
