/*
 * Holds two composable lambdas, each calling one composableSingletonsIpakButtons function with no
 * arguments.
 */
package com.dravilor.uikit.composables

import androidx.compose.runtime.Composable

internal val ipakButtonsLambda1: @Composable () -> Unit = {
    composableSingletonsIpakButtons1()
}

internal val ipakButtonsLambda2: @Composable () -> Unit = {
    composableSingletonsIpakButtons2()
}
