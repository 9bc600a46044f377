/*
 * Events the onboarding screen can emit: scroll to a given page index, finish onboarding, or open
 * the profile screen.
 */
package com.dravilor.mobile.screen.onboarding.events

import com.dravilor.mobile.event.Event

sealed class OnboardingScreenEvents: Event {
    data class ScrollToPage(val page: Int) : OnboardingScreenEvents()
    data object FinishOnboarding : OnboardingScreenEvents()
    data object OpenProfileScreen : OnboardingScreenEvents()
}
