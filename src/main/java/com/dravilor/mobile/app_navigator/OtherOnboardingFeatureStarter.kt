/*
 * Single-method contract for starting the other onboarding feature from a context.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface OtherOnboardingFeatureStarter {
    fun startFeature(context: Context)
}
