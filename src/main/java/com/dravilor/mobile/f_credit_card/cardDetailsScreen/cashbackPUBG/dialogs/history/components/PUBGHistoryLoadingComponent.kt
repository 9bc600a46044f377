/*
 * Draws a loading placeholder for the PUBG history as a column of three identical skeleton rows.
 * Each row is built from fixed-size blocks filled with shimmerBrush(). The public
 * PUBGHistoryLoadingComponent only repeats the private row composable and holds no state. Spacing
 * is read from IpakAppTheme.spaces, and both previews wrap their content in IpakAppTheme.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.cardList.shared.shimmerBrush
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Number of skeleton rows drawn, so it sets the height of the placeholder list.
 */
private const val DefaultPUBGHistoryLoadingCount = 3
private val roundedCornerShape4 = RoundedCornerShape(4.dp)
/**
 * A 30 dp radius is more than half of every bar height used here (5 or 8 dp), so those bars render
 * with fully rounded ends.
 */
private val roundedCornerShape30 = RoundedCornerShape(30.dp)

@Composable
fun PUBGHistoryLoadingComponent(
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this outer Column, while each row sets its own full
    // width.
    Column(modifier = modifier) {
        repeat(times = DefaultPUBGHistoryLoadingCount) {
            PUBGHistoryItemLoadingComponent()
        }
    }
}

@Composable
private fun PUBGHistoryItemLoadingComponent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = IpakAppTheme.spaces.smallContent,
                vertical = IpakAppTheme.spaces.elements
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = IpakAppTheme.spaces.smallContent
        )
    ){
        // The circular 40 dp block sits at the start of the row, and the text-like bars take the
        // remaining width.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    shimmerBrush(),
                    shape = CircleShape
                )
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = IpakAppTheme.spaces.content
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .width(76.dp)
                        .height(8.dp)
                        .background(
                            shimmerBrush(),
                            shape = roundedCornerShape30
                        )
                )
                // This weighted spacer pushes the 156 dp bar to the right edge. Because spacedBy
                // also inserts the content spacing on each side of it, the two bars are at least
                // twice that spacing apart.
                Spacer(Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .width(156.dp)
                        .height(5.dp)
                        .background(
                            shimmerBrush(),
                            shape = roundedCornerShape30
                        )
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = IpakAppTheme.spaces.content
                ),
                verticalAlignment = Alignment.Bottom
            ) {
                // The weighted bar fills whatever width the 102 dp block and the spacing leave.
                // Because the row aligns to Bottom, its bottom padding lifts it xSmallContent
                // above the block's lower edge.
                Box(
                    modifier = Modifier
                        .padding(bottom = IpakAppTheme.spaces.xSmallContent)
                        .weight(1f)
                        .height(5.dp)
                        .background(
                            shimmerBrush(),
                            shape = roundedCornerShape30
                        )
                )
                // At 21 dp this is the tallest child, so it sets the second row's height, and its
                // 4 dp corners keep it nearly rectangular.
                Box(
                    modifier = Modifier
                        .width(102.dp)
                        .height(21.dp)
                        .background(
                            shimmerBrush(),
                            shape = roundedCornerShape4
                        )
                )
            }
        }

    }
}

/**
 * Previews the full three-row list.
 */
@Preview
@Composable
private fun PUBGHistoryLoadingComponentPrev() {
    IpakAppTheme {
        PUBGHistoryLoadingComponent()
    }
}

/**
 * Previews a single skeleton row on its own.
 */
@Preview
@Composable
private fun PUBGHistoryItemLoadingComponentPrev() {
    IpakAppTheme {
        PUBGHistoryItemLoadingComponent()
    }
}
