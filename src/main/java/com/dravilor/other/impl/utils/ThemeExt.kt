/*
 * Resolves the stored UI mode to a theme, with System for unknown values.
 */
package com.dravilor.other.impl.utils

import com.dravilor.other.shared.theme.AppTheme
import com.aldavik.shared_pref.api.Prefs

val Prefs.currentAppTheme: AppTheme
    get() {
        return AppTheme.findTheme(appUIMode)
    }
