/*
 * Shows one labelled value: a 30dp tinted icon beside a small grey title stacked over the bold
 * value text.
 */
package com.dravilor.mobile.screen.deposit.depositProducts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

@Composable
fun DepositProductsInformationComponent(
    modifier: Modifier = Modifier,
    info: DepositProductsInformationParams
) {
    // The 14dp gap separates the icon from the text column, which is centred vertically against
    // it.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
        // info.icon must be a drawable resource id; the fixed 30dp size overrides the painter's
        // intrinsic size, and no content description is given.
        Icon(painter = painterResource(id = info.icon), contentDescription = null, modifier = Modifier.size(30.dp), tint = colorResource(id = R.color.accent_color))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The title is a string resource id resolved here, while the text below is shown as
            // given.
            IpakComposeText(text = stringResource(id = info.title), fontSize = 14.sp, color = colorResource(id = R.color.textColorBlack66Grey))
            // FontWeight(700) is the same weight as FontWeight.Bold.
            IpakComposeText(text = info.text, fontSize = 16.sp, fontWeight = FontWeight(700))
        }
    }
}
