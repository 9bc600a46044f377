/*
 * Dagger component for the onboarding feature. It takes its external objects from
 * OnboardingFeatureDependencies and its bindings from the feature and view-model modules. It
 * implements OnboardingFeatureApi, so the component itself serves as the feature's public API.
 */
package com.dravilor.onboarding.impl.di.components

import com.dravilor.onboarding.api.OnboardingFeatureApi
import com.dravilor.onboarding.impl.OnboardingFeatureDependencies
import com.dravilor.onboarding.impl.di.modules.OnboardingFeatureModule
import com.dravilor.onboarding.impl.di.modules.ViewModelModule
import com.dravilor.onboarding.impl.ui.OnboardingFeatureActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [OnboardingFeatureDependencies::class],
    modules = [
        OnboardingFeatureModule::class,
        ViewModelModule::class
    ]
)
abstract class OnboardingFeatureComponent : OnboardingFeatureApi {

    /**
     * Fills the injectable fields of the activity; it must be called before those fields are read.
     */
    internal abstract fun inject(scannerActivity: OnboardingFeatureActivity)

    companion object {

        // Each call builds a new component with its own singleton scope, so the holder must keep
        // the one it builds.
        fun initAndGet(
            scannerFeatureDependencies: OnboardingFeatureDependencies
        ): OnboardingFeatureComponent =
            DaggerOnboardingFeatureComponent.builder()
                .onboardingFeatureDependencies(scannerFeatureDependencies)
                .build()

    }

}
