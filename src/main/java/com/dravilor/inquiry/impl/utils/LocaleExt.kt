/*
 * Maps the manager's current locale tag to a language item for the inquiry screens.
 */
package com.dravilor.inquiry.impl.utils

import com.dravilor.onboarding.shared.language.LanguageUiItem
import com.dravilor.onboarding.shared.language.toLanguageUiItem
import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager

/**
 * If no AppLanguage code matches the locale tag exactly, the result falls back to ENGLISH.
 */
val IpakLocaleManager.inquiryCurrentLanguage
: LanguageUiItem get() = AppLanguage.entries
    .firstOrNull { it.langCode == locale.toLanguageTag() }
    ?.toLanguageUiItem()
    ?: LanguageUiItem.ENGLISH
