/*
 * Renders a card that lists deposit detail strings under a fixed heading, one icon-and-text row
 * per entry, in the order the list gives them.
 */
package com.dravilor.mobile.screen.deposit.depositProducts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

/**
 * An empty list still shows the background and heading, just with no rows beneath.
 */
@Composable
fun DepositProductsDetailsComponent(
    modifier: Modifier = Modifier,
    details: List<String>
) {
    // Padding is applied after the background, so the tinted area also covers the 18dp and 20dp
    // insets; spacedBy puts 20dp between the heading and every row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.viewBackground2))
            .padding(horizontal = 18.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        IpakComposeText(
            text = stringResource(id = R.string.details),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        // Inside the loop the name details is the current string, not the list it shadows.
        details.forEach { details ->
            Row(horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null content description keeps screen readers from announcing the icon.
                Icon(
                    painter = painterResource(id = R.drawable.svg_minus),
                    contentDescription = null,
                    tint = colorResource(R.color.accent_color)
                )
                IpakComposeText(
                    text = details,
                    fontSize = 16.sp,
                    color = colorResource(R.color.textColorBlack66Grey)
                )
            }
        }
    }
}
