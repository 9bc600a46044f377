/*
 * Holds a composable lambda that renders one IpakCountdownButton with the AlertMain style and an
 * empty click handler.
 */
package com.dravilor.uikit.composables.button

import androidx.compose.runtime.Composable

internal val countdownButtonSample: @Composable () -> Unit = {
    IpakCountdownButton(
        text = "Дать разрешение",
        style = IpakButtonStyle.AlertMain,
        onClick = {},
    )
}
