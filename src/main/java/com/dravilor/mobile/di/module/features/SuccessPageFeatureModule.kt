/*
 * Connects the success-page feature to the app's Dagger graph. One provider builds a singleton
 * object that exposes app-level instances through the feature's dependencies interface. A second
 * provider passes those dependencies to SuccessPageFeatureComponentHolder and returns the
 * SuccessPageFeatureApi that the holder yields. The holder is initialised before get is called, so
 * those two calls must stay in that order.
 */
package com.dravilor.mobile.di.module.features

import com.google.gson.Gson
import com.dravilor.mobile.app_navigator.DeeplinkNavigator
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.api.SuccessPageFeatureApi
import com.aldavik.app.IpakLocaleManager
import com.aldavik.bd_ui.api.factory.RenderableFactory
import com.aldavik.impl.di.component.SuccessPageFeatureComponentHolder
import com.aldavik.impl.di.component.module.SuccessPageFeatureDependencies
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SuccessPageFeatureModule {

    @Provides
    @Singleton
    fun provideSuccessPageFeatureDependencies(
        gson: Gson,
        analyticsManager: AnalyticsManager,
        localeManager: IpakLocaleManager,
        deeplinkNavigator: DeeplinkNavigator,
        openMainActivityFeatureStarter: OpenMainActivityFeatureStarter,
        renderableFactory: RenderableFactory,
    ): SuccessPageFeatureDependencies {
        // Each getter returns the instance captured when this singleton was built, so every caller
        // gets the same objects.
        return object : SuccessPageFeatureDependencies {
            override fun gson(): Gson = gson
            override fun analyticsManager(): AnalyticsManager = analyticsManager
            override fun localeManager(): IpakLocaleManager = localeManager
            override fun renderableFactory(): RenderableFactory = renderableFactory
            override fun deepLinkNavigator(): DeeplinkNavigator = deeplinkNavigator
            override fun openMainActivityFeatureStarter(): OpenMainActivityFeatureStarter =
                openMainActivityFeatureStarter

        }
    }

    /**
     * Without a scope, Dagger runs this on every injection of SuccessPageFeatureApi, so init is
     * called again each time.
     */
    @Provides
    fun provideSuccessPageFeature(
        dependencies: SuccessPageFeatureDependencies
    ): SuccessPageFeatureApi {
        // init must come before get, because get reads what init stores.
        SuccessPageFeatureComponentHolder.init(dependencies)
        return SuccessPageFeatureComponentHolder.get()
    }
}
