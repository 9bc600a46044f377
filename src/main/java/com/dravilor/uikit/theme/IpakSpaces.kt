/*
 * Holds the theme's spacing scale in dp. The defaults rise from 5.dp to 40.dp, and any step can be
 * overridden per instance.
 */
package com.dravilor.uikit.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class IpakSpaces(
    val xSmallContent: Dp = 5.dp,
    val xSmallPlusContent: Dp = 6.dp,
    val smallContent: Dp = 10.dp,
    val miniButton: Dp = 12.dp,
    val content: Dp = 16.dp,
    val elements: Dp = 20.dp,
    val elementsLarge: Dp = 30.dp,
    val blocks: Dp = 40.dp
)
