/*
 * Connects the "other" feature to the app graph. One provider gathers locale, analytics, local
 * storage, offer lookup, the PDF viewer API, the balance sensor and a set of navigation starters
 * into a single OtherFeatureDependencies object. A second provider returns the feature's API from
 * its component holder. Both bindings are singletons, so each is created at most once per
 * component. Unlike the onboarding module, the API provider takes no parameters and never passes
 * the dependency object to the holder.
 */
package com.dravilor.mobile.di.feature.other

import com.dravilor.mobile.app_navigator.AboutAppFeatureStarter
import com.dravilor.mobile.app_navigator.BranchesOnMapFeatureStarter
import com.dravilor.mobile.app_navigator.CallFeatureStarter
import com.dravilor.mobile.app_navigator.ChangeWallpaperFeatureStarter
import com.dravilor.mobile.app_navigator.ChatsFeatureStarter
import com.dravilor.mobile.app_navigator.MyRequestsFeatureStarter
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter
import com.dravilor.mobile.app_navigator.OtherOnboardingFeatureStarter
import com.dravilor.mobile.app_navigator.SecuritySettingsFeatureStarter
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase
import com.dravilor.other.api.OtherFeatureApi
import com.dravilor.other.impl.OtherFeatureDependencies
import com.dravilor.other.impl.di.components.OtherFeatureComponentHolder
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.dravilor.utils.balanceSensor.BalanceSensorController
import com.dravilor.utils.locale.LocaleUpdater
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class OtherFeatureModule {

    /**
     * Parameter names mostly match the interface properties, but a few differ: ipakLocaleManager
     * feeds localeManager, pdfViewerFeatureApi feeds pdfViewerFeature, and
     * openMainActivityFeatureStarter feeds openMainActivityFeature.
     */
    @Provides
    @Singleton
    fun provideOtherFeatureDependencies(
        ipakLocaleManager: IpakLocaleManager,
        analyticsManager: AnalyticsManager,
        dataSource: LocalDataSource,
        prefs: Prefs,
        getOfferByCodeUseCase: GetOfferByCodeUseCase,
        pdfViewerFeatureApi: PdfViewerFeatureApi,
        aboutAppFeature: AboutAppFeatureStarter,
        localeUpdater: LocaleUpdater,
        branchesOnMapFeature: BranchesOnMapFeatureStarter,
        callFeature: CallFeatureStarter,
        changeWallpaperFeature: ChangeWallpaperFeatureStarter,
        chatsFeature: ChatsFeatureStarter,
        myRequestsFeature: MyRequestsFeatureStarter,
        onboardingFeature: OtherOnboardingFeatureStarter,
        securitySettingsFeature: SecuritySettingsFeatureStarter,
        balanceSensorController: BalanceSensorController,
        openMainActivityFeatureStarter: OpenMainActivityFeatureStarter
    ): OtherFeatureDependencies = object : OtherFeatureDependencies{
        // Each property is set once when the object is created, so every read returns the same
        // injected instance. Where a right-hand name equals the property name, it resolves to the
        // function parameter, because local names take precedence over the object's own members.
        override val localeManager: IpakLocaleManager = ipakLocaleManager
        override val analyticsManager: AnalyticsManager = analyticsManager
        override val dataSource: LocalDataSource = dataSource
        override val prefs: Prefs = prefs
        override val getOfferByCodeUseCase: GetOfferByCodeUseCase = getOfferByCodeUseCase
        // Unlike the starters below it, this is another feature's full API rather than a
        // navigation starter.
        override val pdfViewerFeature: PdfViewerFeatureApi = pdfViewerFeatureApi
        override val aboutAppFeature: AboutAppFeatureStarter = aboutAppFeature
        override val localeUpdater: LocaleUpdater = localeUpdater
        override val branchesOnMapFeature: BranchesOnMapFeatureStarter = branchesOnMapFeature
        override val callFeature: CallFeatureStarter = callFeature
        override val changeWallpaperFeature: ChangeWallpaperFeatureStarter = changeWallpaperFeature
        override val chatsFeature: ChatsFeatureStarter = chatsFeature
        override val myRequestsFeature: MyRequestsFeatureStarter = myRequestsFeature
        // Holds the "other"-specific onboarding starter, not OnboardingFeatureApi.
        override val onboardingFeature: OtherOnboardingFeatureStarter = onboardingFeature
        override val securitySettingsFeature: SecuritySettingsFeatureStarter = securitySettingsFeature
        override val balanceSensorController: BalanceSensorController = balanceSensorController
        override val openMainActivityFeature: OpenMainActivityFeatureStarter =
            openMainActivityFeatureStarter
    }

    /**
     * Because this provider has no parameters, Dagger does not need to build
     * OtherFeatureDependencies to satisfy it. The singleton scope caches whatever the first call
     * to get returns.
     */
    @Provides
    @Singleton
    fun provideOtherFeatureApi(): OtherFeatureApi = OtherFeatureComponentHolder.get()

}
