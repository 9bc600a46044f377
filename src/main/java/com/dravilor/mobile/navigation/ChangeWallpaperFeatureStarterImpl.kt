/*
 * Starts SelectWallpaperActivity from the supplied context, without extras, when the wallpaper
 * feature is requested.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.mobile.app_navigator.ChangeWallpaperFeatureStarter
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.SelectWallpaperActivity

import javax.inject.Inject

class ChangeWallpaperFeatureStarterImpl @Inject constructor() : ChangeWallpaperFeatureStarter {
    override fun startFeature(context: Context) {
        // The explicit class target means no intent resolution or chooser is involved.
        context.startActivity(Intent(context, SelectWallpaperActivity::class.java))
    }
}
