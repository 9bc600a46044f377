/*
 * Shows the language bottom sheet with Russian selected and empty callbacks.
 */
package com.dravilor.onboarding.shared.language

import androidx.compose.runtime.Composable

@Composable
fun LanguageBottomSheetRussianSelected() {
    val item = LanguageUiItem.RUSSIAN
    LanguageBottomSheet(true, item, {}, {})
}
