/*
 * Renders one deposit as a card: a rounded, padded column showing the deposit name, the amount
 * beside its currency, a subtitle, and a bottom row with detail text on the left and the percent
 * on the right. The composable holds no state, so every value shown comes straight from its
 * parameters.
 */
package com.dravilor.mobile.screen.deposit.deposits.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.extension.roundRemovingTrailingZeros
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.extensions.space
import com.dravilor.mobile.util.TextUtil

/**
 * subtitle and detail default to empty strings, and no branch hides their text elements, so both
 * rows are always composed.
 */
@Composable
fun UserDepositsPagerItem(
    name: String,
    amount: Long,
    currency: String,
    subtitle: String = "",
    detail: String = "",
    percent: Long
) {
    // background comes before padding, so the 15 dp padding sits inside the colored rounded shape;
    // swapping the order would leave an uncolored margin around the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.ipak1),
                RoundedCornerShape(10.dp)
            )
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        IpakComposeText(
            text = name,
            color = colorResource(id = R.color.white),
            fontSize = 18.sp
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The amount is formatted by TextUtil.tiyinToSum with the flag true, and a new
            // TextUtil is created on each recomposition.
            IpakComposeText(
                text = TextUtil().tiyinToSum(amount.orZero(), true),
                color = colorResource(id = R.color.white),
                fontWeight = FontWeight(500),
                fontSize = 28.sp,
            )
            IpakComposeText(
                text = currency,
                color = colorResource(id = R.color.white),
                fontSize = 20.sp,
            )
        }
        IpakComposeText(
            text = subtitle,
            color = colorResource(id = R.color.white),
            fontSize = 14.sp
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IpakComposeText(
                text = detail,
                color = colorResource(id = R.color.white),
                fontSize = 14.sp
            )
            // weight(1f) takes all the width left in the row, which pushes the percent text to the
            // right edge while detail stays on the left.
            Spacer(modifier = Modifier.weight(1f))
            // percent goes through roundRemovingTrailingZeros with 2 and then space with "%"
            // before it is displayed.
            IpakComposeText(
                text = percent.roundRemovingTrailingZeros(2).space("%"),
                color = colorResource(id = R.color.white),
                fontSize = 14.sp
            )
        }
    }
}
