package com.dravilor.onboarding.api

import com.dravilor.component_injector.BaseAPI

/**
 * Public API for onboarding feature.
 */
interface OnboardingFeatureApi : BaseAPI {
    /**
     * Other modules launch onboarding only through this starter.
     */
    fun onboardingFeatureStarter(): OnboardingFeatureStarter
}
