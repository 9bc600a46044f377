package com.dravilor.ui.screens.phonesubmit.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.dravilor.uikit.composables.IpakCircleIcon

/**
 * Color.Unspecified keeps the drawable's own colors instead of the default content tint.
 */
private val phoneIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(com.dravilor.auth.impl.R.drawable.ic_phone),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

/**
 * The private phone icon is reached outside this file only through this circle wrapper.
 */
internal val circlePhoneIcon: @Composable () -> Unit = {
    IpakCircleIcon(iconContent = phoneIcon)
}

private val telegramIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(com.dravilor.auth.impl.R.drawable.ic_telegram),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

/**
 * Same circle wrapper as the phone icon, keeping both support options the same shape.
 */
internal val circleTelegramIcon: @Composable () -> Unit = {
    IpakCircleIcon(iconContent = telegramIcon)
}
