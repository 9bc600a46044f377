/*
 * Renders a selector row with the flag icon and option title for one of the three LanguageUiItem
 * values, and passes taps straight to the caller's onClick. The test tag is added after the
 * caller's modifier, so every selector carries the same tag.
 */
@file:JvmName("LanguageSelectorKt")

package com.dravilor.onboarding.shared.language

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravilor.onboarding.shared.R
import com.dravilor.uikit.composables.IpakSelector

/**
 * When no item is given, the selector shows Russian.
 */
@Composable
fun LanguageSelector(
    modifier: Modifier = Modifier,
    item: LanguageUiItem = LanguageUiItem.RUSSIAN,
    onClick: () -> Unit,
) {
    // Both when blocks cover every enum value and have no else branch, so a new language will not
    // compile until it has a title string and an icon here.
    IpakSelector(
        text = stringResource(
            when (item) {
                LanguageUiItem.RUSSIAN -> R.string.language_ru_option_title
                LanguageUiItem.UZBEK -> R.string.language_uz_option_title
                LanguageUiItem.ENGLISH -> R.string.language_en_option_title
            }
        ),
        painter = painterResource(
            when (item) {
                LanguageUiItem.RUSSIAN -> R.drawable.ic_language_ru
                LanguageUiItem.UZBEK -> R.drawable.ic_language_uz
                LanguageUiItem.ENGLISH -> R.drawable.ic_language_en
            }
        ),
        onClick = onClick,
        modifier = modifier.then(Modifier.testTag("language_selector")),
    )
}
