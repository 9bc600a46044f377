/*
 * Animates the indicator pager to the main pager's current page, then reports that page's item; a
 * cancelled animation ends the call before the callback.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.foundation.pager.PagerState
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.WallpaperItem

internal suspend fun scrollToCenteredPage(
    pagerState: PagerState,
    indicatorPagerState: PagerState,
    onCenteredCallback: (WallpaperItem) -> Unit,
    list: List<WallpaperItem>
) {
    indicatorPagerState.animateScrollToPage(pagerState.currentPage)
    // The list must hold an item at currentPage, or the indexing throws.
    onCenteredCallback(list[pagerState.currentPage])
}
