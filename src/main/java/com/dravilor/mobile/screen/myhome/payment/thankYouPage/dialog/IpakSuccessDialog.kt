/*
 * Shows a modal success alert with the shared icon as its title, the caller's text in bold and
 * centered below it, and one OK button. Tapping OK and dismissing the dialog both call the same
 * onDismiss callback, so the caller controls whether the dialog stays visible.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton

@Composable
public fun IpakSuccessDialog(onDismiss: () -> Unit, title: String) {
  // The dialog does not close itself here; it stays shown until onDismiss changes the caller's
  // state to remove it from composition.
  AlertDialog(onDismissRequest = {
    onDismiss()
  }, buttons = {
    IpakWhiteButton(modifier = Modifier.padding(10.dp), onClick = {
      onDismiss()
    }, stringResource(id = R.string.ok), textColor = colorResource(id
        = R.color.in_done))
  }, title = ComposableSingletons_IpakSuccessDialogKt.successIcon, text = {
    Text(text = title, modifier = Modifier.fillMaxWidth(), color = colorResource(id =
        R.color.textColorBlackWhite), fontSize = 20.sp, fontWeight = FontWeight.Companion.W700,
        textAlign = TextAlign.Companion.Center)
  }, shape = RoundedCornerShape(20.dp), backgroundColor = colorResource(id =
      R.color.viewBackground))
}

@Preview
@Composable
public fun IpakSuccessDialogPrev() {
  // The dismiss callback is a no-op, so OK does nothing in the preview.
  IpakSuccessDialog({
  }, "dsdsdsds")
}
