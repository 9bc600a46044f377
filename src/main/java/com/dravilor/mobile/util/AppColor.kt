/*
 * Maps the stored home-wallpaper index to an accent colour, as a hex string or as a colour
 * resource id. The shared instance injects its Prefs in its initialiser, so the app component must
 * exist before it is first used. The preference is read again on every call, so a changed index
 * shows up on the next call.
 */
package com.dravilor.mobile.util

import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject

class AppColor {

    companion object {
        /**
         * Created when the companion is first touched, which runs the injection in init below.
         */
        val instance: AppColor = AppColor()
    }

    @Inject
    lateinit var prefs: Prefs

    init {
        Injector.getAppComponent().inject(this)
    }

    fun getAppColorString(): String {
        // Index 7 and any value outside 0 to 11 reach else and get the index 0 colour;
        // getAppColorResId uses the same set of indices.
        return when (prefs.homeWallpaperIndex) {
            0 -> "#5F8662"
            1 -> "#D2732B"
            2 -> "#683093"
            3 -> "#4DA4EB"
            4 -> "#617E9A"
            5 -> "#5DC040"
            6 -> "#E55129"
            8 -> "#60C8F3"
            9 -> "#E73366"
            10 -> "#8218F0"
            11 -> "#B526EA"
            else -> "#5F8662"
        }
    }

    fun getAppColorResId(): Int {
        return when (prefs.homeWallpaperIndex) {
            0 -> R.color.ipakGreen1
            1 -> R.color.theme_1
            2 -> R.color.theme_2
            3 -> R.color.theme_3
            4 -> R.color.theme_4
            5 -> R.color.theme_5
            6 -> R.color.theme_6
            8 -> R.color.theme_8
            9 -> R.color.theme_9
            10 -> R.color.theme_10
            11 -> R.color.theme_11
            else -> R.color.ipakGreen1
        }
    }
}
