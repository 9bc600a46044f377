/*
 * Records where the tapped wallpaper sits in the current list by matching resId, storing -1 when
 * no item matches and the first position when several match.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class WallpaperSelectIndexUpdater(
    private val currentSelectedIndex: MutableIntState,
    private val wallpapersListState: MutableState<List<WallpaperItem>>
) : (WallpaperItem) -> Unit {
    override fun invoke(wallPaper: WallpaperItem) {
        currentSelectedIndex.intValue = wallpapersListState.value.indexOfFirst { it.resId == wallPaper.resId }
    }
}
