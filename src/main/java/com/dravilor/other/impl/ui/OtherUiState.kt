/*
 * Holds an immutable snapshot of the other-menu screen: its menu components, current language and
 * theme, the available base URLs with the selected one, and which sheet or dialog is showing.
 */
package com.dravilor.other.impl.ui

import com.dravilor.onboarding.shared.language.LanguageUiItem
import com.dravilor.other.impl.ui.components.OtherMenuComponents
import com.dravilor.other.shared.theme.AppTheme

/**
 * Every visibility flag defaults to false, so a freshly built state shows no sheet or dialog; the
 * flags are independent fields, so several can be true at once.
 */
data class OtherUiState(
    val components: List<OtherMenuComponents>,
    val currentLanguage: LanguageUiItem,
    val currentTheme: AppTheme,
    val baseUrls: List<String>,
    val selectedBaseUrl: String,
    val isLanguageBottomSheetVisible: Boolean = false,
    val isThemeBottomSheetVisible: Boolean = false,
    val isClearCacheDialogVisible: Boolean = false,
    val isBaseUrlBottomSheetVisible: Boolean = false,
    val isNoOfferDialogVisible: Boolean = false,
)
