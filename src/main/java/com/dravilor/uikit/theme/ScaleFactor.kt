/*
 * Derives one scale factor from how the current screen compares with a fixed base size, then
 * shares it through a composition local. ProvideScaleFactor computes the factor and provides it to
 * its content. The extensions multiply a Dp or Float by a factor. Without a provider,
 * LocalScaleFactor yields 1f.
 */
package com.dravilor.uikit.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private const val BaseHeightInPx = 932
private const val BaseWidthInPx = 430

val LocalScaleFactor = staticCompositionLocalOf { 1f }

// Averages the screen-to-base ratios of height and width.
@Composable
fun calculateScaleFactor(): Float {
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp.dp
    val screenWidthDp = configuration.screenWidthDp.dp

    val density = LocalDensity.current
    val baseHeightPx = with(density) { BaseHeightInPx.dp.toPx() }
    val baseWidthPx = with(density) { BaseWidthInPx.dp.toPx() }

    val scaleByHeight = with(density) { screenHeightDp.toPx() } / baseHeightPx
    val scaleByWidth = with(density) { screenWidthDp.toPx() } / baseWidthPx

    // For example, a 390 by 844 dp screen gives a width ratio of 390/430 ≈ 0.907 and a height
    // ratio of 844/932 ≈ 0.906, so the factor is about 0.906.
    return (scaleByHeight + scaleByWidth) / 2
}

@Composable
fun rememberScaleFactor(): Float {
    val scaleFactor = calculateScaleFactor()
    // remember has no keys, so the first computed factor stays fixed even if the configuration
    // later changes.
    return remember { scaleFactor }
}

@Composable
fun ProvideScaleFactor(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalScaleFactor provides rememberScaleFactor()
    ) {
        content()
    }
}

fun Dp.scaleByFactor(scaleFactor: Float) = (this.value * scaleFactor).dp

fun Float.scaleByFactor(scaleFactor: Float) = this * scaleFactor
