/*
 * Single-method contract for starting the change-wallpaper feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface ChangeWallpaperFeatureStarter {
    fun startFeature(context: Context)
}
