package com.dravilor.other.impl.utils

import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs
import com.dravilor.onboarding.shared.language.LanguageUiItem
import com.dravilor.onboarding.shared.language.toLanguageUiItem
import com.dravilor.other.shared.theme.AppTheme

/**
 * The language the app runs in; a locale the app does not offer shows as Uzbek, the app's default.
 */
fun getCurrentLanguage(localeManager: IpakLocaleManager): LanguageUiItem =
    (AppLanguage.entries.firstOrNull { it.langCode == localeManager.locale.language } ?: AppLanguage.UZBEK)
        .toLanguageUiItem()

fun getCurrentAppTheme(prefs: Prefs): AppTheme = prefs.currentAppTheme
