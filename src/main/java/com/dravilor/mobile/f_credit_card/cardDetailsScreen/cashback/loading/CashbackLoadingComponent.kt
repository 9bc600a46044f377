/*
 * Draws a skeleton placeholder for the cashback card while its data loads: a light, rounded 130dp
 * panel with three shimmer bars stacked on the left and a round shimmer badge on the right. A
 * private preview renders it inside the app theme.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.shimmerBrush
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CashbackLoadingComponent(
    modifier: Modifier = Modifier
) {
    // Background is applied before padding, so the light panel fills the full 130dp height and
    // width while the content gets the 20dp inset, leaving a 90dp-tall content area.
    Row(
        modifier = modifier
            .background(
                color = IpakAppTheme.colors.light100,
                shape = RoundedCornerShape(20.dp)
            )
            .fillMaxWidth()
            .height(130.dp)
            .padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f gives the column all the row width left over after the fixed 40dp badge, so
        // the badge stays pinned to the right edge.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .height(12.dp)
                    .width(200.dp)
                    .background(
                        brush = shimmerBrush(),
                        shape = RoundedCornerShape(20.dp)
                    )
            )
            // The weighted spacer takes whatever height remains after the three bars and their
            // 10dp gaps, keeping the first bar at the top and pushing the other two to the bottom.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            Box(
                modifier = Modifier
                    .height(12.dp)
                    .width(100.dp)
                    .background(
                        brush = shimmerBrush(),
                        shape = RoundedCornerShape(20.dp)
                    )
            )
            Box(
                modifier = Modifier
                    .height(12.dp)
                    .width(140.dp)
                    .background(
                        brush = shimmerBrush(),
                        shape = RoundedCornerShape(20.dp)
                    )
            )
        }
        // A 20dp corner radius on a 40dp square makes this a circle.
        Box(
            modifier = Modifier
                .height(40.dp)
                .width(40.dp)
                .background(
                    brush = shimmerBrush(),
                    shape = RoundedCornerShape(20.dp)
                )
        )
    }
}

/**
 * The theme wrapper is needed because the panel colour is read from IpakAppTheme.colors.
 */
@Composable
@Preview
private fun CashbackLoadingComponentPrev() {
    IpakAppTheme {
        CashbackLoadingComponent()
    }
}
