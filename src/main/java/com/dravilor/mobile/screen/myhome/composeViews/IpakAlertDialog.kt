/*
 * Shows a rounded Material confirmation dialog with a centered title, a centered subtitle and a
 * row of two buttons. The cancel button, a tap outside and a back press all call onDismiss, while
 * the red button calls onSuccessClick. The dialog stays on screen as long as it is composed, so
 * callers must drop it from composition in these callbacks to close it.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakRedButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton

@Composable
fun IpakAlertDialog(
    title: String,
    subtitle: String,
    confirmButtonText: String,
    cancelText: String,
    onDismiss: () -> Unit,
    onSuccessClick: () -> Unit
) {
    // onDismissRequest fires on a tap outside or a back press, and shares onDismiss with the
    // cancel button, so every way out other than confirming is handled the same.
    AlertDialog(shape = RoundedCornerShape(20.dp),
        backgroundColor = colorResource(id = R.color.viewBackground),
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons take weight(1f), so each gets half the row's width whatever the
                // text length; padding is applied after the weight, inside each half.
                IpakWhiteButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(10.dp),
                    onClick = { onDismiss.invoke() },
                    text = cancelText,
                    textColor = colorResource(id = R.color.textColorBlackWhite)
                )

                // The first two arguments are positional, so they bind in IpakRedButton's declared
                // parameter order.
                IpakRedButton(
                    { onSuccessClick.invoke() },
                    confirmButtonText,
                    modifier = Modifier
                        .weight(1f)
                        .padding(10.dp),
                )
            }
        },
        title = {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontSize = 20.sp,
                fontWeight = FontWeight(700),
                color = colorResource(id = R.color.textColorBlackWhite),
            )
        },
        text = {
            Text(
                text = subtitle,
                textAlign = TextAlign.Center,
                fontSize = 18.sp,
                fontWeight = FontWeight(400),
                color = colorResource(id = R.color.textColorBlack66Grey))
        },
    )
}
