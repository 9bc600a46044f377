/*
 * Holds a composable lambda that shows IpakComposeAmountInput with fixed label and placeholder
 * text and a change handler that ignores the input.
 */
package com.dravilor.uikit.composables

import androidx.compose.runtime.Composable

internal val ipakComposeAmountInputLambda1: @Composable () -> Unit = {
    IpakComposeAmountInput(
        onAmountChange = {
        },
        label = "Test",
        placeholder = "Enter"
    )
}
