package com.dravilor.uikit.composables.button

import androidx.compose.runtime.Composable

/**
 * Sample composable showing an AlertMain countdown button whose click does nothing.
 */
internal val lambda1: @Composable () -> Unit = {
    IpakCountdownButton(
        text = "Дать разрешение",
        style = IpakButtonStyle.AlertMain,
        onClick = {},
    )
}
