/*
 * When invoked, stores the selection state's current index as the home wallpaper position, then
 * closes the activity, so the write happens before finishing.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.compose.runtime.MutableIntState

class WallpaperSaveAndFinish(private val activity: SelectWallpaperActivity,
                             private val currentSelectedIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        activity.prefs.homeWallpaperIndex = currentSelectedIndex.intValue
        activity.finish()
    }
}
