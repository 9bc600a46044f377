/*
 * Holds a composable lambda that shows an accented IpakActionHint titled "test" with an empty
 * trailing lambda.
 */
package com.dravilor.uikit.composables

import androidx.compose.runtime.Composable

internal val ipakHintActionLambda1: @Composable () -> Unit = {
    IpakActionHint(
        title = "test",
        accented = true
    ) {
    }
}
