/*
 * Holds a composable lambda drawing the phone-or-card prompt in gray, kept to one line and cut
 * with an ellipsis when too long.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

internal object ComposableSingletonsP2PScreen {
  /**
   * Exposed as a plain mutable field, so the stored lambda can be read or swapped without an
   * accessor.
   */
  @JvmField
  var lambda1: @Composable () -> Unit = {
        IpakComposeText(text = stringResource(R.string.enter_phone_number_or_card_number),
            color = colorResource(R.color.gray_c0), overflow = TextOverflow.Ellipsis, maxLines = 1)

      }
}
