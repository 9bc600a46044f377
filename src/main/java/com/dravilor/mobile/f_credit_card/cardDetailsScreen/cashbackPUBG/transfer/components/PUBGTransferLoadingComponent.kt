/*
 * Draws shimmering placeholder skeletons for a transfer screen: a grey card with two stacked bar
 * groups, the second ending in a circle, and a label bar above a grey row that holds a small
 * circle and a bar. Both public composables are built from the private bar helpers, which fill
 * fixed-size boxes with shimmerBrush() inside the shared rounded shapes. They keep no state and
 * take only a modifier.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
 * Shapes are kept at top level so recompositions reuse one instance: 20dp for cards, 30dp for
 * bars, which on bars under 60dp tall gives fully round ends.
 */
private val RoundedCornerShape20 = RoundedCornerShape(20.dp)
private val RoundedCornerShape30 = RoundedCornerShape(30.dp)

/**
 * The caller's modifier comes first, and background is applied before padding, so the grey fill
 * also covers the padded area around the bars.
 */
@Composable
fun PUBGTransferInfoLoadingComponent(
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.fillMaxWidth()
        .background(
            IpakAppTheme.colors.grey10,
            RoundedCornerShape20
        )
        .padding(IpakAppTheme.spaces.elements),
    verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements)
){
    PUBGItemLoading()

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        verticalAlignment = Alignment.CenterVertically
    ){
        // weight(1f) gives this bar group all the row width left after the 50dp circle and the
        // spacing, which pushes the circle to the row's end.
        PUBGItemLoading(
            modifier = Modifier.weight(1f)
        )
        Box(
            modifier = Modifier
                .size(50.dp)
                .background(
                    brush = shimmerBrush(),
                    shape = CircleShape
                )
        )
    }
}

@Composable
fun PUBGTransferSelectedPocketLoadingComponent(
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.xSmallPlusContent)
) {
    // Padding comes before width, height and background, so the shimmer is drawn only on the 223
    // by 7dp area inside the inset.
    Box(
        modifier = Modifier
            .padding(
                horizontal = IpakAppTheme.spaces.smallContent,
                vertical = IpakAppTheme.spaces.xSmallContent
            )
            .width(223.dp)
            .height(7.dp)
            .background(
                brush = shimmerBrush(),
                shape = RoundedCornerShape30
            )
    )

    // The horizontal padding is a fixed 15dp while the vertical padding comes from the theme, so
    // only the vertical inset follows theme spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                IpakAppTheme.colors.grey10,
                RoundedCornerShape20
            )
            .padding(
                horizontal = 15.dp,
                vertical = IpakAppTheme.spaces.smallContent
            ),
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(30.dp)
                .background(
                    brush = shimmerBrush(),
                    shape = CircleShape
                )
        )
        PUBGItemHeaderLoading()
    }
}

/**
 * The incoming modifier is applied only to the outer column, so a weight set by a parent Row sizes
 * the whole header and text group.
 */
@Composable
private fun PUBGItemLoading(
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent)
){
    PUBGItemHeaderLoading()
    PUBGItemTextLoading()
}

@Composable
private fun PUBGItemHeaderLoading() = Box(
    modifier = Modifier
        .width(223.dp)
        .height(10.dp)
        .background(
            brush = shimmerBrush(),
            shape = RoundedCornerShape30
        )
)

@Composable
private fun PUBGItemTextLoading() = Box(
    modifier = Modifier
        .width(153.dp)
        .height(21.dp)
        .background(
            brush = shimmerBrush(),
            shape = RoundedCornerShape30
        )
)

/**
 * The preview shows only the selected-pocket skeleton and wraps it in IpakAppTheme, which supplies
 * the colors and spaces these components read.
 */
@Preview(showBackground = true)
@Composable
private fun PUBGTransferLoadingComponentPrev() = IpakAppTheme {
    PUBGTransferSelectedPocketLoadingComponent()
}
