/*
 * Click handler that switches between the small and big wallpaper lists and rebuilds the displayed
 * items inside the activity's lifecycle coroutine scope.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class ToggleWallpapersClick(
    private val activity: SelectWallpaperActivity,
    private val isShowBigWallpapersList: MutableState<Boolean>,
    private val wallpapersListState: MutableState<List<WallpaperItem>>
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            isShowBigWallpapersList.value = !isShowBigWallpapersList.value
            // The flag is read after it flips, so false picks the small list; an item is checked
            // when its position equals the saved home index, e.g. index 2 checks the third.
            wallpapersListState.value = (if (!isShowBigWallpapersList.value) activity.getSmallWallpapersList() else {
                activity.getBigWallpapersList()
            }).mapIndexed { index, resId ->
                WallpaperItem(
                    resId,
                    activity.prefs.homeWallpaperIndex == index
                )
            }
        }
    }
}
