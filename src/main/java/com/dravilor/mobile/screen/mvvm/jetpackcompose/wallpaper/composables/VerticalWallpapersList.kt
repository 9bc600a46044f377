/*
 * Shows the wallpapers in a two-column scrolling grid and, on first display, scrolls to the first
 * checked one; each cell is drawn by MiniWallpaperItem and passes selections to the given
 * callback.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.WallpaperItem

@Composable
fun VerticalWallpapersList(
    modifier: Modifier, wallpapersList: List<WallpaperItem>, onCheckCallback: (WallpaperItem) -> Unit
) {

    // The grid and the scroll effect share one remembered state, so the scroll moves this grid.
    val state = rememberLazyGridState()

    // Once, on first composition, scroll to the first checked wallpaper unless it is already at the top
    LaunchedEffect(key1 = Unit, block = {
        var find = wallpapersList.indexOfFirst { it.isChecked }
        if (find > 0) {
            // If none are checked, find is -1. For find = 5, two columns put the item in row 3.
            state.animateScrollToItem(find)
        }
    })

    LazyVerticalGrid(
        state = state, columns = GridCells.Fixed(2), modifier = modifier.padding(horizontal = 5.dp)) {

        // Cells are keyed by index, so a changed list reuses cells by position.
        items(count = wallpapersList.size) { index ->
            val item = wallpapersList[index]

            MiniWallpaperItem(item = item, callBack = onCheckCallback)
        }

    }
}
