/*
 * Lays out a page indicator constrained above a horizontal wallpaper pager, using two separate
 * pager states that both start on the saved position. The main pager drives the screen: each
 * change of its current page launches an effect that scrolls the indicator to match and reports
 * the item. Both states take their page count from list.size, so page numbers index straight into
 * the list.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.WallpaperItem

// Content of the ConstraintLayout: a page indicator above a horizontal wallpaper pager.
@Composable
internal fun ConstraintLayoutScope.WallpapersConstraintLayoutContent(
    savedWallpaperPosition: Int,
    list: List<WallpaperItem>,
    onCenteredCallback: (WallpaperItem) -> Unit
) {
    val pagerState = rememberPagerState(
        initialPage = savedWallpaperPosition,
        initialPageOffsetFraction = 0f,
        pageCount = { list.size }
    )

    // This state is kept apart from pagerState, so the indicator follows the main pager by
    // animating rather than sharing its scroll position.
    val indicatorPagerState = rememberPagerState(
        initialPage = savedWallpaperPosition,
        initialPageOffsetFraction = 0f,
        pageCount = { list.size }
    )

    // Each new currentPage restarts this effect and cancels any unfinished indicator animation, so
    // only pages whose animation completes get reported. The effect also runs once on first
    // composition.
    LaunchedEffect(key1 = pagerState.currentPage) {
        scrollToCenteredPage(
            pagerState = pagerState,
            indicatorPagerState = indicatorPagerState,
            onCenteredCallback = onCenteredCallback,
            list = list
        )
    }

    val (indicatorRef, pagerRef) = createRefs()

    // Remembered per pagerRef, so recompositions reuse the same constraint instance.
    val pagerTopConstraint = remember(pagerRef) { PagerTopConstraint(pagerRef) }

    ScrollablePagerIndicator(
        Modifier.constrainAs(
            ref = indicatorRef,
            constrainBlock = pagerTopConstraint
        ),
        indicatorPagerState,
        list.size
    )

    // A single fling can move at most 10 pages before the pager snaps.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(10)
    )

    // The pager fills the width and 80% of the height, centered vertically by PagerFillConstraint.
    // The 50 dp side padding leaves neighbouring pages visible.
    HorizontalPager(
        modifier = Modifier.constrainAs(
            ref = pagerRef,
            constrainBlock = PagerFillConstraint
        )
            .fillMaxWidth()
            .fillMaxHeight(0.8f)
            .fillMaxWidth(),
        state = pagerState,
        contentPadding = PaddingValues(
            horizontal = 50.dp,
            vertical = 0.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = flingBehavior,
        pageContent = { page ->
            WallpaperPageContent(
                list = list,
                pagerState = pagerState,
                savedWallpaperPosition = savedWallpaperPosition,
                page = page
            )
        }
    )
}
