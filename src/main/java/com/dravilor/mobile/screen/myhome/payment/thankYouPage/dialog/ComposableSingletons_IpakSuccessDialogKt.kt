/*
 * Draws the success drawable centered across the full width, for use as a dialog title slot.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dravilor.mobile.R

/**
 * Because this is an object with a val, the lambda is created once and the same instance is shared
 * by every IpakSuccessDialog call.
 */
internal object ComposableSingletons_IpakSuccessDialogKt {
  // Success icon used as the dialog title
  internal val successIcon: @Composable () -> Unit = {
    Image(painter = painterResource(id = R.drawable.ic_cbqr_success),
        contentDescription = "",
        modifier = Modifier.fillMaxWidth(), alignment = Alignment.Companion.Center)
  }
}
