/*
 * Draws a placeholder card shaped like a payment-source row, using IpakShimmerLoadingItem blocks
 * in place of content. It has a round 52dp image slot on the left and, to its right, a wide top
 * bar over a row of two smaller bars. It takes no parameters and holds no state, so it can be
 * repeated while real items load.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * This single 20dp shape is used for the card's shape, its background and its clip, so all three
 * have matching corners.
 */
private val RoundedCornerShape = RoundedCornerShape(20.dp)
/**
 * 50dp is more than half of the 52dp slot, so the corners meet and the slot is drawn fully round.
 */
private val ImageBoxShape = RoundedCornerShape(50.dp)

@Composable
internal fun InquiryPaymentSourceLoadingItem() {
    // The shadow comes before clip in the chain, so the clip applies only to what follows it and
    // not to the 40dp shadow.
    Card(
        colors = CardDefaults.cardColors(
            colorResource(R.color.light100)
        ), shape = RoundedCornerShape,
        modifier = Modifier
            .background(IpakAppTheme.colors.light100, RoundedCornerShape)
            .shadow(
                elevation = 40.dp,
                spotColor = IpakAppTheme.colors.grey25
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape),
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // The padding is applied before size, so the slot takes 12 + 52 + 12 = 76dp across,
            // and the centered 52dp shimmer fills the clipped circle.
            Box(
                Modifier
                    .padding(12.dp)
                    .size(52.dp)
                    .clip(ImageBoxShape), contentAlignment = Alignment.Center
            ) { IpakShimmerLoadingItem(modifier = Modifier
                .align(Alignment.Center)
                .size(52.dp)) }
            // weight(1f) gives this column all the row width left after the 76dp image slot.
            Column(
                Modifier
                    .padding(end = 12.dp)
                    .padding(vertical = 0.dp)
                    .weight(1f)) {
                // fillMaxWidth(0.7f) comes after the 12dp end padding, so it takes 70% of what
                // remains. For example, a 200dp column leaves 188dp, and the bar is about 132dp
                // wide.
                IpakShimmerLoadingItem(
                    modifier = Modifier
                        .padding(end = 12.dp, top = 4.dp)
                        .height(24.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .fillMaxWidth(0.7f),
                )

                // The two bars split this 24dp-high row by weights 0.4 and 0.3. With 140dp free,
                // the first gets 80dp, which includes its 12dp end padding, and the second gets
                // 60dp.
                Row(
                    Modifier
                        .padding(top = 6.dp)
                        .height(24.dp)
                ) {
                    IpakShimmerLoadingItem(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .fillMaxHeight()
                            .weight(.4f)
                            .clip(RoundedCornerShape(16.dp))
                    )
                    IpakShimmerLoadingItem(
                        modifier = Modifier
                            .weight(.3f)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color.Transparent),
                    )
                }
            }
        }
    }
}

@Composable
private fun InquiryPaymentSourceLoadingItemPrev() {
    IpakAppTheme {
        InquiryPaymentSourceLoadingItem()
    }
}
