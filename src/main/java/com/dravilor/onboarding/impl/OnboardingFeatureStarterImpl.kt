/*
 * Launches the onboarding activity in one of two ways. The first uses the caller's result
 * launcher, so the result comes back through the Activity Result API. The second starts the
 * activity directly and keeps the completion callback in the injected OnBoardingCallback holder.
 * Both put the configuration code under the key onboarding_code, and only the callback path also
 * adds the onboarding type.
 */
package com.dravilor.onboarding.impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dravilor.onboarding.api.OnBoardingType
import com.dravilor.onboarding.api.OnboardingFeatureStarter
import com.dravilor.onboarding.impl.di.OnBoardingCallback
import com.dravilor.onboarding.impl.ui.OnboardingFeatureActivity
import javax.inject.Inject

/**
 * Main implementation of OnboardingFeatureStarter
 */
class OnboardingFeatureStarterImpl @Inject constructor(
    private val onBoardingCallback: OnBoardingCallback
) : OnboardingFeatureStarter {
    
    override fun startFeature(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        code: String
    ) {
        val intent = Intent(context, OnboardingFeatureActivity::class.java).apply {
            putExtra("onboarding_code", code)
        }
        launcher.launch(intent)
    }
    
    override fun startFeature(
        context: Context,
        onComplete: () -> Unit,
        code: String,
        onBoardingType: OnBoardingType
    ) {
        // Store the completion callback
        onBoardingCallback.setCallback(onComplete)

        val intent = Intent(context, OnboardingFeatureActivity::class.java).apply {
            putExtra("onboarding_code", code)
            // The enum is passed as a Serializable extra, so the reading side must use this key
            // and read it back as OnBoardingType.
            putExtra("onboarding_type", onBoardingType)

        }
        context.startActivity(intent)
    }
}
