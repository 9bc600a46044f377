/*
 * Shows wallpapers in a horizontally snapping pager with a scrollable page indicator beneath it.
 * Two pager states start at the saved position. One drives the wallpaper pages and the other only
 * the indicator, which an effect animates to follow whichever page the main pager reaches. After
 * each indicator animation, the wallpaper at the current page is passed to the callback.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.WallpaperItem

@Composable
fun HorizontalWallpapersList(list: List<WallpaperItem>, modifier: Modifier, savedWallpaperPosition: Int, onCenteredCallback: (WallpaperItem)->Unit) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val pagerState = rememberPagerState(
            initialPage = savedWallpaperPosition
        ) {
            list.size
        }

        // A separate state lets the indicator animate on its own without moving the wallpaper
        // pager.
        val indicatorPagerState = rememberPagerState(
            initialPage = savedWallpaperPosition,
        ) {
            list.size
        }

        val (indicator, pager) = createRefs()

        // Keeps the indicator in step with the pager and reports the centered wallpaper
        LaunchedEffect(pagerState.currentPage) {
            // This suspends until the indicator animation ends. If the page changes meanwhile, the
            // effect restarts and cancels it, so the callback fires only for a page that stays
            // current. The index lookup needs a non-empty list.
            indicatorPagerState.animateScrollToPage(pagerState.currentPage)
            onCenteredCallback(list[pagerState.currentPage])
        }

        ScrollablePagerIndicator(
            modifier = Modifier.constrainAs(
                ref = indicator
            ) {
                // The indicator sits just below the pager and is centred horizontally.
                top.linkTo(pager.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            indicatorPagerState,
            list.size
        )

        // A single fling can snap at most 10 pages away from the current one.
        val flingBehavior: TargetedFlingBehavior =
            PagerDefaults.flingBehavior(
                state = pagerState,
                pagerSnapDistance = PagerSnapDistance.atMost(10)
            )

        // The 50dp side padding leaves neighbouring pages partly visible, and the pager takes 80%
        // of the parent's height.
        HorizontalPager(
            modifier = Modifier.constrainAs(
                ref = pager
            ) {

            }
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
                .fillMaxWidth(),
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 50.dp),
            flingBehavior = flingBehavior,
            verticalAlignment = Alignment.CenterVertically
        ) { Page ->
            HorizontalWallpapersPage(list, pagerState, savedWallpaperPosition, Page)
        }
    }
}
