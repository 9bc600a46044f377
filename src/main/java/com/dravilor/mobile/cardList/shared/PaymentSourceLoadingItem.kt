/*
 * Draws a placeholder card with the same outline as a payment source row, shown while real data is
 * not yet available. Shimmer-filled shapes stand in for the content: a circle on the left and two
 * bars stacked in a column beside it. Every placeholder shape is filled with the brush from
 * shimmerBrush(). The caller's modifier is applied to the inner row, not to the card, so the
 * card's own width, shadow and clipping stay fixed.
 */
package com.dravilor.mobile.cardList.shared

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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun PaymentSourceLoadingItem(modifier: Modifier) {
    // Used only as the card's shape; the background and clip calls build their own 20dp shapes, so
    // a change to the corner radius must be made in all three places.
    val shape = RoundedCornerShape(20.dp)
    Card(
        modifier = Modifier
            .background(
                color = IpakAppTheme.colors.light100,
                shape = RoundedCornerShape(20.dp)
            )
            .shadow(
                elevation = 40.dp,
                spotColor = IpakAppTheme.colors.grey25
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp)),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.light100)
        )
    ) {
        // A 90dp height less 20dp of padding on top and bottom leaves 50dp of content height,
        // which matches the 50dp circle.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(90.dp)
                .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 50dp corner radius on a 50dp square is larger than half its side, so the corners
            // meet and the shape draws as a circle.
            Box(
                modifier = Modifier
                    .height(50.dp)
                    .width(50.dp)
                    .background(
                        brush = shimmerBrush(),
                        shape = RoundedCornerShape(50.dp)
                    ),
            )
            // The weight of 1f makes the column take all row width left after the circle, so the
            // bars always start beside it.
            Column(
                modifier = Modifier
                    .padding(10.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Upper placeholder bar, thinner and wider than the lower one.
                Box(
                    modifier = Modifier
                        .height(5.dp)
                        .width(200.dp)
                        .background(
                            brush = shimmerBrush(),
                            shape = RoundedCornerShape(20.dp)
                        )
                )
                // The spacer takes whatever column height is left between the two bars, pushing
                // the second bar toward the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .height(8.dp)
                        .width(100.dp)
                        .background(
                            brush = shimmerBrush(),
                            shape = RoundedCornerShape(20.dp)
                        )
                )

            }
        }
    }
}

@Composable
@Preview
private fun PaymentSourceLoadingItemPrev() {
    IpakAppTheme {
    }
}
