/*
 * Maps the locale manager's current locale to a language UI item, falling back to English when
 * nothing matches.
 */
package com.dravilor.other.impl.utils

import com.dravilor.onboarding.shared.language.LanguageUiItem
import com.dravilor.onboarding.shared.language.toLanguageUiItem
import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager

val IpakLocaleManager.currentLanguage: LanguageUiItem
    get() {
        // The whole language tag must equal a langCode exactly; there is no partial or
        // case-insensitive matching.
        val locale = AppLanguage.entries.find { this.locale.toLanguageTag() == it.langCode }
        return locale?.toLanguageUiItem() ?: LanguageUiItem.ENGLISH
    }
