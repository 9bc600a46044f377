/*
 * Lists the services the host app must supply to build the feature component. Dagger exposes each
 * one to the graph through these provision methods, so any object passed to initAndGet must return
 * all six.
 */
package com.aldavik.impl.di.component.module

import com.google.gson.Gson
import com.dravilor.mobile.app_navigator.DeeplinkNavigator
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.aldavik.bd_ui.api.factory.RenderableFactory

interface SuccessPageFeatureDependencies {
    fun localeManager(): IpakLocaleManager

    fun analyticsManager(): AnalyticsManager

    fun deepLinkNavigator(): DeeplinkNavigator

    fun gson(): Gson

    fun renderableFactory(): RenderableFactory

    fun openMainActivityFeatureStarter(): OpenMainActivityFeatureStarter
}
