/*
 * Pairs a wallpaper resource id with a mutable checked flag.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

data class WallpaperItem(
    val resId: Int,
    var isChecked: Boolean
)
