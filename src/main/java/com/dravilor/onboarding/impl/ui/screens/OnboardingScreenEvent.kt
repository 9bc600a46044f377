package com.dravilor.onboarding.impl.ui.screens

import com.dravilor.onboarding.shared.language.LanguageUiItem
import com.dravilor.onboarding.shared.stories.StoriesGestureEvent

/**
 * Sealed, so an exhaustive when over these events stops compiling until a newly added event is
 * handled.
 */
sealed class OnboardingScreenEvent {
    data object LoadStories : OnboardingScreenEvent()

    data object OnSkipClick : OnboardingScreenEvent()

    data object OnLanguageClick : OnboardingScreenEvent()

    data object OnCloseLanguageBottomSheetClick : OnboardingScreenEvent()

    data class OnStoriesEvent(val event: StoriesGestureEvent) : OnboardingScreenEvent()

    data class OnLanguageSelected(val language: LanguageUiItem) : OnboardingScreenEvent()
}
