/*
 * Builds the bundle of app-level objects the onboarding feature needs and returns that feature's
 * public API. The bundle is a singleton adapter over the unauthorized-client Retrofit, locale
 * manager, error handler and analytics manager. The API provider hands this bundle to the
 * feature's component holder before reading the API back from it.
 */
package com.dravilor.mobile.di.feature.onboarding

import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.network.di.UnauthorizedClient
import com.dravilor.onboarding.api.OnboardingFeatureApi
import com.dravilor.onboarding.impl.OnboardingFeatureDependencies
import com.dravilor.onboarding.impl.di.components.OnboardingFeatureComponentHolder
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class OnboardingFeatureModule {

    @Provides
    @Singleton
    fun provideAuthFeatureDependencies(
        @UnauthorizedClient
        retrofit: Retrofit,
        localeManager: IpakLocaleManager,
        errorHandlerManager: ErrorHandlerManager,
        analyticsManager: AnalyticsManager
    ): OnboardingFeatureDependencies {
        // Each accessor returns the instance injected into this provider, so the feature shares
        // the app graph's objects.
        return object : OnboardingFeatureDependencies {
            override fun retrofit(): Retrofit {
                return retrofit
            }

            override fun localeManager(): IpakLocaleManager {
                return localeManager
            }

            override fun errorHandlerManager(): ErrorHandlerManager {
                return errorHandlerManager
            }

            override fun analyticsManager(): AnalyticsManager {
                return analyticsManager
            }
        }
    }

    @Provides
    fun provideOnboardingFeature(
        dependencies: OnboardingFeatureDependencies
    ): OnboardingFeatureApi {
        // This provider is unscoped, so init runs each time the API is requested; get follows init
        // so the holder has received its dependencies first.
        OnboardingFeatureComponentHolder.init(dependencies)
        return OnboardingFeatureComponentHolder.get()
    }
}
