/*
 * Launches OnboardingActivity from the supplied context with a bare explicit intent when
 * requested.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.mobile.app_navigator.OtherOnboardingFeatureStarter
import com.dravilor.mobile.screen.onboarding.OnboardingActivity

import javax.inject.Inject

class OtherOnboardingFeatureStarterImpl @Inject constructor() : OtherOnboardingFeatureStarter {
    override fun startFeature(context: Context) {
        // No flags or arguments are attached before the launch.
        context.startActivity(Intent(context, OnboardingActivity::class.java))
    }
}
