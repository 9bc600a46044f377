/*
 * Supplies a shared composable lambda that draws the home name hint as one line of text in the
 * hint colour.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * Being an object, it creates the lambda once, and the string and colour are read from resources
 * each time it composes.
 */
internal object ComposableSingletonsAddMyHomeScreen {
  // Hint text for the home name input
  val homeNameHint: @Composable () -> Unit = {
    val hintText = stringResource(R.string.home_name_hint)
    val hintColor = colorResource(com.dravilor.mobile.R.color.textColorHint)

    IpakComposeText(
        text = hintText,
        color = hintColor,
        maxLines = 1
    )
  }
}
