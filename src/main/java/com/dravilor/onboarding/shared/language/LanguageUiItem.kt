/*
 * Lists the three languages the onboarding selector can show.
 */
package com.dravilor.onboarding.shared.language

enum class LanguageUiItem {
    RUSSIAN,
    UZBEK,
    ENGLISH
}
