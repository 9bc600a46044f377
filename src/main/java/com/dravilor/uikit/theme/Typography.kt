package com.dravilor.uikit.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dravilor.uikit.R

/**
 * The uikit's own Roboto files; weights without a file of their own are synthesized from the nearest.
 */
val Roboto = FontFamily(
    Font(R.font.roboto_light, FontWeight.Light),
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold)
)

/**
 * Defaults to IpakTypography(), which IpakAppTheme reads as its own default before providing it.
 */
val LocalTypography = staticCompositionLocalOf { IpakTypography() }
