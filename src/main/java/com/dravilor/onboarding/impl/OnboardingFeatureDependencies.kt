/*
 * Declares what the onboarding feature needs from other modules: a Retrofit instance for network
 * calls, plus error handling, locale and analytics managers, each given by a provider method.
 */
package com.dravilor.onboarding.impl

import com.dravilor.component_injector.BaseDependencies
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import retrofit2.Retrofit

/**
 * Dependencies for onboarding feature from other modules
 */
interface OnboardingFeatureDependencies : BaseDependencies {
    
    fun retrofit(): Retrofit
    
    fun errorHandlerManager(): ErrorHandlerManager
    
    fun localeManager(): IpakLocaleManager
    
    fun analyticsManager(): AnalyticsManager
}
