/*
 * Dagger subcomponent whose only job is member injection into SplashActivity.
 */
package com.dravilor.mobile.di.feature.onboarding

import com.dravilor.mobile.screen.auth.splash.SplashActivity
import dagger.Subcomponent

@Subcomponent
interface OnboardingFeatureComponent {
    fun inject(activity: SplashActivity)
}
