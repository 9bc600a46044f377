/*
 * Defines the three selectable app themes. Each one pairs an icon and labels with an AppCompat
 * night mode. The companion maps a stored night-mode value back to a theme and falls back to
 * System.
 */
package com.dravilor.other.shared.theme

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.NightMode
import androidx.compose.runtime.Immutable

import com.dravilor.other.shared.R

@Immutable
sealed class AppTheme(@DrawableRes val icon: Int, @StringRes val text: Int, @StringRes val shortText: Int, @NightMode val mode: Int) {

    data object Light : AppTheme(icon = R.drawable.ic_light_theme, text = R.string.light_theme, shortText = R.string.light, mode = MODE_NIGHT_NO)

    data object Dark : AppTheme(icon = R.drawable.ic_dark_theme, text = R.string.dark_theme, shortText = R.string.dark, mode = MODE_NIGHT_YES)

    /**
     * System reuses its full label as its short text.
     */
    data object System : AppTheme(icon = R.drawable.ic_system_theme, text = R.string.system_theme, shortText = R.string.system_theme, mode = MODE_NIGHT_FOLLOW_SYSTEM)

    companion object {
        /**
         * The list order is Light, System, Dark, and findTheme searches it in that order.
         */
        val themes = listOf(Light, System, Dark)

        /**
         * A mode that matches no theme, such as MODE_NIGHT_AUTO_BATTERY, returns System.
         */
        fun findTheme(@NightMode mode: Int) = themes.find { it.mode == mode } ?: System
    }
}
