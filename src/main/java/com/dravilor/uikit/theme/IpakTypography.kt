/*
 * Holds a set of Compose text styles, one per named text role, for the UI kit's theme. Each
 * default sets only a font size, a weight and the Roboto font family; line height, letter spacing
 * and color stay unspecified, so they come from whatever the style is merged with where it is
 * used. Because the class is a data class, a theme can take the defaults and replace single roles
 * with copy(), for example copy(body = body.copy(fontSize = 17.sp)), and leave every other role
 * unchanged.
 */
package com.dravilor.uikit.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Sizes run from 10.sp (b7) up to 40.sp (h1). Being sp units, they scale with the user's font-size
 * setting. Many roles share a size and differ only by weight, on the scale Normal (W400), Medium
 * (W500), W600 and Bold (W700). At 14.sp, for example, there are five roles: bodyXSmall, b4P100,
 * bodyXSmallSemibold, b4P200Underline and b4P300. b4P200Underline is the only style that adds a
 * text decoration. s3 and b5P100 currently hold equal values but are separate parameters, so
 * overriding one leaves the other as it is.
 */
data class IpakTypography(
    val h1: TextStyle = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Roboto
    ),

    val h2M100: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.W600,
        fontFamily = Roboto
    ),

    val h2: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto
    ),

    val h3: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.W600,
        fontFamily = Roboto
    ),

    val subtitle: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto
    ),

    val s2: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto
    ),

    val s3: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Roboto
    ),

    val bodyLargeSemibold: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.W600,
        fontFamily = Roboto
    ),

    val bodyLarge: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto
    ),

    val b2P300: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto
    ),

    val bodySemibold: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.W600,
        fontFamily = Roboto
    ),

    val body: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto
    ),

    val bodySmallBold: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto
    ),

    val bodySmallSemibold: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
        fontFamily = Roboto
    ),

    val bodySmall: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto
    ),

    val b4P100: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Roboto
    ),
    val bodyXSmallSemibold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W600,
        fontFamily = Roboto
    ),
    val bodyXSmall: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto
    ),

    val b4P200Underline: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W600,
        fontFamily = Roboto,
        textDecoration = TextDecoration.Underline
    ),

    val b4P300: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto
    ),

    val b5: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto
    ),

    val b5P100: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Roboto
    ),

    val b6: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto
    ),

    val b7: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto
    ),
)
