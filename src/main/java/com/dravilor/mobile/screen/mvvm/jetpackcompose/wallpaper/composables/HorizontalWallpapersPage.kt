/*
 * Passes the list, pager state, saved position and page index through unchanged to the item
 * content, adding only a remembered tracker and an empty callback.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.WallpaperItem

/**
 * One page of the big wallpaper pager: HorizontalWallpapersItemContent in a ConstraintLayout of
 * its own, filling the page.
 */
@Composable
fun HorizontalWallpapersPage(
    wallpapers: List<WallpaperItem>,
    pagerState: PagerState,
    savedWallpaperPosition: Int,
    page: Int
) {
    // remember keeps the same state object across recompositions of this page, so the content
    // receives one tracker until the page leaves composition.
    val contentTracker = remember { mutableStateOf(Unit) }
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        HorizontalWallpapersItemContent(contentTracker, this, {}, wallpapers, page, pagerState, savedWallpaperPosition)
    }
}
