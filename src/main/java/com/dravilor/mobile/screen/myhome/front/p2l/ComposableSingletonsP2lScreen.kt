/*
 * Holds a composable lambda that draws a prompt joining the enter and contract number strings, in
 * the hint color at 14sp.
 */
package com.dravilor.mobile.screen.myhome.front.p2l

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

internal object ComposableSingletonsP2lScreen {
  /**
   * Mutable JVM field, so callers read or replace the lambda directly; lowercase() uses the root
   * locale, making the second word appear mid-sentence.
   */
  @JvmField
  var lambda1: @Composable () -> Unit = {
        IpakComposeText(text = "${stringResource(R.string.enter)} ${stringResource(R.string.contract_number).lowercase()}",
            color = colorResource(R.color.textColorHint),
            fontSize = 14.sp)

      }


}
