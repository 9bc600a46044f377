/*
 * Shows a bottom sheet with payment details: a header row with a title and a close icon, then one
 * row for each entry in the given list. An optional loan graph button comes after the rows. Both
 * the sheet's own dismiss request and the close icon call the same onDismiss callback. The caller
 * owns the list and decides whether the sheet is visible.
 */
package com.dravilor.mobile.screen.myhome.payment.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.screen.myhome.addService.item.DetailDialogItem
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialogProperties
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton

/**
 * The list is read by index, so its order is the order of the rows on screen; hasGraph decides
 * only whether the trailing button appears.
 */
@Composable
fun PaymentDetailsDialog(
    onDismiss: () -> Unit,
    list: List<PaymentDetailsDialogParams>,
    hasGraph: Boolean = false,
    onLoanDetailsClick: () -> Unit
) {
    BottomSheetDialog(
        onDismissRequest = { onDismiss() },
        properties = BottomSheetDialogProperties(
            dismissWithAnimation = true
        )
    ) {
        // The clip comes before the background, so the background colour follows the rounded top
        // corners; if these two were swapped, the corners would show square.
        Column(
            modifier = Modifier
                .padding(bottom = 10.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                )
                .background(colorResource(id = R.color.viewBackground)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box stacks its children, so the title sits at the top start while the close icon
            // is pushed to the centre end of the same full-width row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = R.string.details),
                    color = colorResource(id = R.color.textColorBlackWhite),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700
                )
                // With a null contentDescription, accessibility services give this close control
                // no label.
                Image(
                    painter = painterResource(id = R.drawable.ic_kp_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = { onDismiss() })
                )

            }

            LazyColumn(
                modifier = Modifier.padding(
                    start = 18.dp,
                    top = 16.dp,
                    end = 18.dp
                )
            ) {
                // Each entry becomes one DetailDialogItem, with its amount passed as the model's
                // value; an empty list gives no rows.
                items(list.size.orZero()) { index ->
                    DetailDialogItem(
                        ipakDetail = IpakDetailModel(
                            title = list[index].title,
                            value = list[index].amount
                        )
                    )
                }
                // This final item is always added, but when hasGraph is false it emits nothing.
                item {
                    if (hasGraph) {
                        // The click only forwards to onLoanDetailsClick and does not close the
                        // sheet, so the caller must dismiss it if needed.
                        IpakWhiteButton(
                            onClick = { onLoanDetailsClick() },
                            text = stringResource(id = R.string.loan_graph),
                            textColor = colorResource(R.color.in_done),
                        )
                    }
                }
            }
        }
    }
}
