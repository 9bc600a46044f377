/*
 * Immutable snapshot of what the onboarding screen shows, rebuilt by copying when any value
 * changes.
 */
package com.dravilor.onboarding.impl.ui.screens

import com.dravilor.onboarding.shared.language.LanguageUiItem
import com.dravilor.onboarding.shared.stories.StoryUiItem

/**
 * Defaults give the starting state: not loading, no stories, English selected, language sheet
 * hidden.
 */
data class OnboardingScreenState(
    val isLoading: Boolean = false,
    val stories: List<StoryUiItem> = listOf(),
    val currentLanguage: LanguageUiItem = LanguageUiItem.ENGLISH,
    val isLanguageBottomSheetVisible: Boolean = false,
)
