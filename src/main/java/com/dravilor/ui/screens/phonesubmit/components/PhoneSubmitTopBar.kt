package com.dravilor.ui.screens.phonesubmit.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.dravilor.uikit.R as uikitR
import com.dravilor.uikit.theme.IpakAppTheme

internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(uikitR.drawable.ic_navigation_back),
        tint = IpakAppTheme.colors.black90,
        contentDescription = null
    )
}

/**
 * Fixed arguments and three no-op callbacks show the top bar in a single state where taps do
 * nothing.
 */
val phoneSubmitTopBarContent: @Composable () -> Unit = {
    PhoneSubmitTopBar(false, "api-live", {}, {}, {})
}
