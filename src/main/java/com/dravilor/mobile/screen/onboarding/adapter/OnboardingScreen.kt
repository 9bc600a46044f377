/*
 * Sealed set of onboarding page kinds, each wrapping the fragment creator it exposes as
 * screenCreator; the two subclasses differ only in type.
 */
package com.dravilor.mobile.screen.onboarding.adapter

sealed class OnboardingScreen(val screenCreator: OnboardingFragmentCreator) {
    class DefaultOnboardingScreen(private val fragmentCreator: OnboardingFragmentCreator) :
        OnboardingScreen(fragmentCreator)

    class BalanceHiderInstructionScreen(private val fragmentCreator: OnboardingFragmentCreator) :
        OnboardingScreen(fragmentCreator)
}
