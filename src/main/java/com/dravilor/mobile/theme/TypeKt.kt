/*
 * Defines the app's font family and Material 3 typography. Typography overrides only bodyLarge, so
 * every other style keeps the Material defaults.
 */
@file:JvmName("TypeKt")

package com.dravilor.mobile.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R

/**
 * A Font without a weight defaults to FontWeight.Normal, so roboto_regular covers normal text.
 * bodyLarge below uses FontFamily.Default, not this family.
 */
val Roboto = FontFamily(
    Font(R.font.roboto_regular),
    Font(R.font.roboto_bold, FontWeight.Bold),
    Font(R.font.roboto_medium, FontWeight.Medium)
)

// Set of Material typography styles to start with
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp,
    ),
)
