package com.dravilor.mobile.screen.myhome.myHome.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Sample action bar with the additional button shown; both click handlers do nothing.
 */
object `ComposableSingletons$MyHomeActionBarKt` {

    internal val lambda_1: @Composable () -> Unit = {
        MyHomeActionBar(
            text = "Action bar",
            modifier = Modifier,
            isVisibleAdditionalButton = true,
            onAddAccountClick = { /* Do nothing */ },
            onSettingsClick = {}
        )
    }

}
