/*
 * Holds a composable lambda that shows IpakFullScreenProgress with its default arguments.
 */
package com.dravilor.uikit.composables

import androidx.compose.runtime.Composable

internal val ipakFullScreenProgressLambda1: @Composable () -> Unit = {
    IpakFullScreenProgress()
}
