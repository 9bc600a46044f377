/*
 * Converts between the onboarding language choice and AppLanguage in both directions, one value to
 * one value. Converting one way and then back returns the starting value, and neither function has
 * a fallback branch.
 */
@file:JvmName("LanguageUiItemKt")

package com.dravilor.onboarding.shared.language

import com.aldavik.app.AppLanguage

fun LanguageUiItem.toAppLanguage(): AppLanguage =
    when (this) {
        LanguageUiItem.RUSSIAN -> AppLanguage.RUSSIAN
        LanguageUiItem.UZBEK -> AppLanguage.UZBEK
        LanguageUiItem.ENGLISH -> AppLanguage.ENGLISH
    }

fun AppLanguage.toLanguageUiItem(): LanguageUiItem =
    when (this) {
        AppLanguage.UZBEK -> LanguageUiItem.UZBEK
        AppLanguage.RUSSIAN -> LanguageUiItem.RUSSIAN
        AppLanguage.ENGLISH -> LanguageUiItem.ENGLISH
    }
