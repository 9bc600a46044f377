/*
 * Draws a shimmer skeleton with the same outer card as the real PUBG cashback card, shown while
 * its data loads. Each placeholder block uses shimmerBrush and stands in for one part of the
 * loaded card: the title, the UID row with its button, the two-column amount row, the progress bar
 * and the two action buttons. Sizes are fixed dp values, so the skeleton does not follow the real
 * content's text length. A shared inner helper draws the two-line text placeholders used in the
 * UID and amount rows.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.cardList.shared.shimmerBrush
import com.dravilor.uikit.theme.IpakAppTheme

private val loadingPreview = @Composable { PUBGCashbackLoadingComponent() }

/**
 * 14dp corners are used for button-sized blocks.
 */
private val RoundedCornerShape14 = RoundedCornerShape(14.dp)
/**
 * 20dp matches the corner radius of the loaded card, so swapping between the two states keeps the
 * same outline.
 */
private val RoundedCornerShape20 = RoundedCornerShape(20.dp)
/**
 * 30dp on blocks only 5 to 8dp tall rounds them into pills.
 */
private val RoundedCornerShape30 = RoundedCornerShape(30.dp)

@Composable
fun PUBGCashbackLoadingComponent(modifier: Modifier = Modifier) {
    // Shadow, background and padding copy the loaded card so the skeleton occupies the same frame.
    Row(
        modifier = modifier
            .shadow(
                elevation = 40.dp,
                shape = RoundedCornerShape20,
                ambientColor = IpakAppTheme.colors.grey25
            )
            .background(
                color = IpakAppTheme.colors.light100,
                shape = RoundedCornerShape20
            )
            .fillMaxWidth()
            .padding(IpakAppTheme.spaces.elements),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the column fill the whole row width, since the outer Row has no other
        // children.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements)
        ) {
            // Placeholder for the header title.
            Box(
                modifier = Modifier
                    .height(8.dp)
                    .width(208.dp)
                    .background(
                        shimmerBrush(),
                        RoundedCornerShape30
                    )
            )
            // Mirrors the UID row: a two-line text block taking the free width and a 124 by 40dp
            // box in place of the action button.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PUBGCashbackInnerLoadingComponent(
                    modifier = Modifier
                        .weight(1f),
                    horizontal = Alignment.Start
                )
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .width(124.dp)
                        .background(
                            shimmerBrush(),
                            RoundedCornerShape14
                        )
                )
            }
            // Mirrors the amount row with two equal halves, the second aligned to the end so its
            // bars sit at the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PUBGCashbackInnerLoadingComponent(
                    modifier = Modifier
                        .weight(1f),
                    horizontal = Alignment.Start
                )
                PUBGCashbackInnerLoadingComponent(
                    modifier = Modifier
                        .weight(1f),
                    horizontal = Alignment.End
                )
            }
            // Placeholder for the progress bar; the vertical padding adds space around the 8dp
            // bar.
            Box(
                modifier = Modifier
                    .padding(vertical = IpakAppTheme.spaces.xSmallContent)
                    .height(8.dp)
                    .fillMaxWidth()
                    .background(
                        shimmerBrush(),
                        RoundedCornerShape30
                    )
            )
            PUBGCashbackActionsLoadingComponent()
        }
    }
}

/**
 * Actions
 */

@Composable
private fun PUBGCashbackActionsLoadingComponent() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        verticalAlignment = Alignment.Top
    ) {
        // Built inside the Row scope because weight is only available there; one modifier value is
        // reused for both boxes, so each gets weight 1f and half the width after spacing.
        val modifier = Modifier
            .height(40.dp)
            .weight(1f)
            .background(
                shimmerBrush(),
                RoundedCornerShape14
            )
        // Two boxes, one for each action button on the loaded card.
        repeat(2) {
            Box(
                modifier = modifier
            )
        }
    }
}

/**
 * Inner components
 */

@Composable
private fun PUBGCashbackInnerLoadingComponent(
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
) {
    Column(
        modifier = modifier
            .height(42.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = horizontal
    ) {
        Box(
            modifier = Modifier
                .height(5.dp)
                .width(138.dp)
                .background(
                    shimmerBrush(),
                    RoundedCornerShape30
                )
        )
        // 5dp bar plus 15dp padding plus this 8dp bar is 28dp, so centering inside the 42dp column
        // leaves 7dp above and below.
        Box(
            modifier = Modifier
                .padding(top = 15.dp)
                .height(8.dp)
                .width(73.dp)
                .background(
                    shimmerBrush(),
                    RoundedCornerShape30
                )
        )
    }
}

@Preview
@Composable
private fun PUBGCashbackLoadingComponentPrev() {
    IpakAppTheme {
        PUBGCashbackLoadingComponent()
    }
}
