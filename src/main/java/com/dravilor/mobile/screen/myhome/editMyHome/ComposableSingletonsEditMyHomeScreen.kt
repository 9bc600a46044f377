/*
 * Holds one shared composable lambda that draws the home-name hint string in the hint colour, so
 * callers can pass the same instance wherever the hint is needed.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

internal object ComposableSingletonsEditMyHomeScreen {
    // Hint text shown for the home name
    val homeNameHint: @Composable () -> Unit = {
        IpakComposeText(
            text = stringResource(R.string.home_name_hint),
            color = colorResource(R.color.textColorHint)
        )
    }
}
