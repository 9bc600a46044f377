package com.dravilor.onboarding.api

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * In the second overload, onBoardingType follows a defaulted code, so omitting code means passing
 * onBoardingType by name.
 */
interface OnboardingFeatureStarter {
    
    /**
     * Start the onboarding feature
     * @param context Context to launch the feature from
     * @param launcher ActivityResultLauncher to handle the result
     * @param code Optional feature code for configuration
     */
    fun startFeature(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        code: String = DEFAULT_CODE
    )
    
    /**
     * Start the onboarding feature
     * @param context Context to launch the feature from
     * @param onComplete Callback to be invoked on completion
     * @param code Optional feature code for configuration
     */
    fun startFeature(
        context: Context,
        onComplete: () -> Unit,
        code: String = DEFAULT_CODE,
        onBoardingType: OnBoardingType
    )

    companion object {
        // Used when callers pass no code; sent as the onboarding_code extra.
        const val DEFAULT_CODE = "registration"
    }
}
