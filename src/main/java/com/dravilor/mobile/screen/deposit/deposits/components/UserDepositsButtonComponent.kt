/*
 * Draws one tappable card-style row for the deposits screen: a tinted 40dp icon followed by a text
 * label. Everything shown comes from a UserDepositsButtonParams, which supplies resource ids, the
 * click handler and a span count that only changes how the icon and label are placed horizontally.
 */
package com.dravilor.mobile.screen.deposit.deposits.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

@Composable
internal fun UserDepositsButtonComponent(button: UserDepositsButtonParams) {
    // Modifier order matters here. The shadow clips to the rounded shape by default, so the ripple
    // from clickable stays inside the card. Padding comes after clickable, so the 10dp inset still
    // responds to taps. IntrinsicSize.Min makes the row only as tall as its tallest child. With
    // spanCount 2 the icon and label are centered as a group, 4dp apart; any other value,
    // including the default 1, keeps them at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .shadow(
                elevation = 6.dp, shape = RoundedCornerShape(10.dp),
                ambientColor = colorResource(id = R.color.cardShadowColor)
            )
            .background(
                color = colorResource(id = R.color.viewBackground),
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(onClick = button.onClick)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(
            4.dp, if (button.spanCount == 2)
                Alignment.CenterHorizontally
            else Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription makes screen readers skip the icon and rely on the label.
        // ContentScale.Inside shrinks a larger drawable to fit the 40dp box but never enlarges a
        // smaller one.
        Image(
            painter = painterResource(id = button.icon),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(color = colorResource(id = button.iconColor))
        )
        IpakComposeText(
            text = stringResource(id = button.text),
            fontSize = 14.sp,
            fontWeight = FontWeight(500)
        )
    }
}
