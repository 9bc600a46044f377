/*
 * Two onboarding modes; the starter sends one as an intent extra.
 */
package com.dravilor.onboarding.api

enum class OnBoardingType {
    ONBOARDING,
    STORIES
}
