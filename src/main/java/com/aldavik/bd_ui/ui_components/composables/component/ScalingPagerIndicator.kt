/*
 * Draws a row of circular page dots using its own HorizontalPager of fixed 10dp slots, which
 * scrolls so the current dot stays near the middle. The caller's currentPage seeds the internal
 * pager state and triggers an animated scroll each time it changes. It also picks which window of
 * dots is drawn and which dot gets the active color. getItemScaleFactor reads the internal state's
 * currentPage and shrinks dots by their distance from it.
 */
package com.aldavik.bd_ui.ui_components.composables.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Composable
fun ScalingPagerIndicator(
    pageCount: Int,
    currentPage: Int,
    activeIndicatorColor: Color,
    inActiveIndicatorColor: Color,
    modifier: Modifier = Modifier,
    visibleIndicatorsCount:Int = 5
) {
    // The lambda supplies the page count to the state; initialPage applies only on first
    // composition, so later changes reach the pager through the effect below.
    val pagerState = rememberPagerState(
        initialPage = currentPage,
        initialPageOffsetFraction = 0f
    ) { pageCount }

    // Keyed on currentPage, the effect restarts on each change and cancels any scroll still
    // running.
    LaunchedEffect(key1 = currentPage) {
        pagerState.animateScrollToPage(currentPage)
    }

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {

        // The padding on each side is half of the available width minus 20dp.
        val horizontalPadding = (maxWidth - 20.dp) / 2

        // The window holds at most visibleIndicatorsCount dots and starts half that count before
        // currentPage, clipped at both ends; e.g. currentPage 6 of 10 with 5 visible gives start 4
        // and end 9, so pages 4 to 8 draw.
        val startIndex = max(0, currentPage - (visibleIndicatorsCount / 2))
        val endIndex = min(pageCount, startIndex + (visibleIndicatorsCount))

        HorizontalPager(
            state = pagerState,
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            pageSize = PageSize.Fixed(10.dp),
            pageSpacing = 5.dp,
        ) { page ->
            if (page in startIndex until endIndex) {

                // Pages outside the window emit nothing but still take their slot and spacing.
                // Scale reads pagerState.currentPage, which can differ from currentPage while the
                // scroll animates, whereas the color compares against the parameter.
                val scaleFactor = getItemScaleFactor(page, pagerState)

                Box(
                    modifier = Modifier
                        .graphicsLayer {
                            scaleY = scaleFactor
                            scaleX = scaleFactor
                        }
                        .size(10.dp)
                        .background(
                            color = if (page == currentPage) activeIndicatorColor else inActiveIndicatorColor,
                            shape = CircleShape
                        )
                )
            }
        }
    }
}

// Indicators shrink with their distance from the current page; the first and last few stay full size.
private fun getItemScaleFactor(page: Int, pagerState: PagerState): Float {

    val pageCount = pagerState.pageCount
    // While the current page is one of the first three, dots 0 to 2 stay full size and dots 3 and
    // 4 step down to 0.65 and 0.3.
    if (pagerState.currentPage < 3 && page < 3) {
        return 1.0f
    }

    if (pagerState.currentPage < 3 && page == 3) {
        return 0.65f
    }

    if (pagerState.currentPage < 3 && page == 4) {
        return 1.0f - 2 * 0.35f
    }

    // With 10 pages and a current page of 7 to 9, pages 7 to 9 stay full size.
    if (pagerState.currentPage > pageCount - 4 && page > pageCount - 4) {
        return 1.0f
    }

    // Otherwise each page of distance takes off 0.35: distance 1 gives 0.65, 2 gives 0.3, and 3
    // gives -0.05, which is raised to the 0.1 floor.
    val abs = abs(page - pagerState.currentPage)
    val factor = 1.0f - abs * 0.35f

    return factor.coerceIn(0.1f, 1.0f)
}

@Preview(showBackground = true)
@Composable
fun ScrollingPagerIndicatorPreview() {
    // With 10 pages and currentPage 1, dots 0 to 4 draw at scales 1, 1, 1, 0.65 and 0.3.
    ScalingPagerIndicator(
        pageCount = 10,
        currentPage = 1,
        activeIndicatorColor = Color.Green,
        inActiveIndicatorColor = Color.Gray,
        visibleIndicatorsCount = 5,
    )
}
