/*
 * Marks the tapped wallpaper as the only checked item by resId, then stores its position in the
 * rebuilt list.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class WallpaperSelectionUpdater(
    private val wallpapersListState: MutableState<List<WallpaperItem>>,
    private val currentSelectedIndex: MutableIntState
) : (WallpaperItem) -> Unit {
    override fun invoke(wallPaper: WallpaperItem) {
        wallpapersListState.value = wallpapersListState.value.map {
            if (wallPaper.resId == it.resId) it.copy(isChecked = true) else it.copy(isChecked = false)
        }
        // Runs after the list is replaced and gives -1 when no resId matches.
        currentSelectedIndex.intValue = wallpapersListState.value.indexOfFirst { it.resId == wallPaper.resId }
    }
}
