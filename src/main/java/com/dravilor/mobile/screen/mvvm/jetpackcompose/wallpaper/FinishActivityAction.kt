/*
 * Closes the given wallpaper screen when invoked as a no-argument callback.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

class FinishActivityAction(private val activity: SelectWallpaperActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
