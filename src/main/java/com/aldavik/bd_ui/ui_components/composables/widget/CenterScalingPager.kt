/*
 * Shows pages in a horizontal pager where each page is a rounded card that shrinks to 90% height
 * once it is a page or more away from the scroll position. The caller owns the PagerState, which
 * drives both the fling snapping and the per-page scale through the calculatePageOffset extension.
 * The preview feeds it 13 empty pages.
 */
package com.aldavik.bd_ui.ui_components.composables.widget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.theme.IpakAppTheme
import kotlin.math.absoluteValue

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CenterScalingPager(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    maxFlingPages: Int = 1,
    containerElevation: Dp = 0.dp,
    content: @Composable (Int) -> Unit,
) {
    // One fling moves at most maxFlingPages pages, so with the default of 1 even a fast swipe
    // lands on the adjacent page.
    val fling = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(maxFlingPages)
    )
    // The 30dp horizontal content padding leaves space at both edges, so the neighbouring cards
    // show partly beside the current one.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 30.dp, vertical = 0.dp),
        pageSpacing = IpakAppTheme.spaces.smallContent,
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = fling,
    ) { pageIndex ->
        // Pages shrink vertically the further they are from the current page
        val cardModifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // Example: with currentPage 3 and fraction 0.25, page 4 gets |(3-4)+0.25| = 0.75,
                // so fraction 0.25 and scaleY 0.925. The current page gets 0.25 and scaleY 0.975.
                // Any offset of 1 or more clamps to 0.9.
                val pageOffset = pagerState.calculatePageOffset(pageIndex).absoluteValue
                val scale = androidx.compose.ui.layout.lerp(
                    start = ScaleFactor(1f, 0.9f),
                    stop = ScaleFactor(1f, 1f),
                    fraction = 1f - pageOffset.coerceIn(0f, 1f)
                )
                // Both factors keep x at 1, so the width never changes and only the height scales,
                // between 0.9 and 1.
                scaleX = scale.scaleX
                scaleY = scale.scaleY
            }
        Card(
            modifier = cardModifier,
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = IpakAppTheme.colors.light100),
            elevation = CardDefaults.cardElevation(containerElevation)
        ) {
            content(pageIndex)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun PagerState.calculatePageOffset(page: Int): Float {
    // This is the signed distance of page from the scroll position, in pages. Its sign depends on
    // direction, and the caller uses only its magnitude.
    return ((currentPage - page) + currentPageOffsetFraction)
}


@Preview
@Composable
fun ScrollingPagerPreview() {
    IpakAppTheme {
        val pagerState = rememberPagerState(
            initialPage = 0,
            pageCount = { 13 }
        )
        CenterScalingPager(
            pagerState = pagerState,
            containerElevation = 5.dp
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }
}
