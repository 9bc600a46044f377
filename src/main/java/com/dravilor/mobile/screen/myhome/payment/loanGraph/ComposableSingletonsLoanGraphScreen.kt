/*
 * Holds one reusable composable lambda that draws the column header of the loan graph list. It is
 * a padded row with two bold grey labels in uppercase: the date on the left and the payment total
 * on the right. The lambda has a LazyItemScope receiver, so it is meant to be passed as an item
 * body inside a lazy list.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

internal object ComposableSingletonsLoanGraphScreen {

    // Header row of the loan graph list: date and payment total columns
    @JvmField
    val headerRow: @Composable (LazyItemScope.() -> Unit) = {

        Row(
            modifier = Modifier.padding(start = 38.dp, end = 38.dp, top = 20.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both labels take weight 1f, so each gets half the row's width. TextAlign.Start then
            // pins the date to the left edge, and the total's TextAlign.End pins it to the right.
            IpakComposeText(
                text = stringResource(id = R.string.date).uppercase(),
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start
            )

            IpakComposeText(
                text = stringResource(id = R.string.payment_total).uppercase(),
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End
            )
        }
    }
}
