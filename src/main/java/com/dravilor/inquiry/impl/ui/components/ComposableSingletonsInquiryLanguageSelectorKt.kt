/*
 * Keeps one reusable composable lambda that renders InquiryLanguageSelector with a no-op first
 * callback and item set to LanguageUiItem.RUSSIAN.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.runtime.Composable
import com.dravilor.onboarding.shared.language.LanguageUiItem

internal object ComposableSingletonsInquiryLanguageSelectorKt {
    internal val `lambda_1`: @Composable () -> Unit = {
        // The second parameter keeps its default value
        InquiryLanguageSelector({}, item = LanguageUiItem.RUSSIAN)
    }
}
