package com.dravilor.uikit.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dravilor.uikit.R

val Roboto = FontFamily(
    Font(R.font.roboto_regular),
    Font(R.font.roboto_light, FontWeight.Light),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold)
)

/**
 * Defaults to IpakTypography(), since IpakAppTheme reads it as its own default before providing.
 */
val LocalTypography = staticCompositionLocalOf { IpakTypography() }
