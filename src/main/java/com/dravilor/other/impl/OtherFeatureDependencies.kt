/*
 * Declares what the feature needs from the rest of the app, as a BaseDependencies contract. The
 * values fall into groups: a balance sensor controller, analytics and offer lookup by code,
 * starters for other features, then locale and storage access. Every member is a non-null val, so
 * an implementation must supply each one.
 */
package com.dravilor.other.impl

import com.dravilor.component_injector.BaseDependencies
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
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.dravilor.utils.balanceSensor.BalanceSensorController
import com.dravilor.utils.locale.LocaleUpdater
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs

interface OtherFeatureDependencies : BaseDependencies {
    val balanceSensorController: BalanceSensorController

    val analyticsManager: AnalyticsManager
    val getOfferByCodeUseCase: GetOfferByCodeUseCase

    /**
     * Starters for other features; the PDF viewer comes as its whole feature API instead of a
     * starter type.
     */
    val changeWallpaperFeature: ChangeWallpaperFeatureStarter
    val branchesOnMapFeature: BranchesOnMapFeatureStarter
    val callFeature: CallFeatureStarter
    val myRequestsFeature: MyRequestsFeatureStarter
    val securitySettingsFeature: SecuritySettingsFeatureStarter
    val pdfViewerFeature: PdfViewerFeatureApi
    val aboutAppFeature: AboutAppFeatureStarter
    val onboardingFeature: OtherOnboardingFeatureStarter
    val chatsFeature: ChatsFeatureStarter
    val openMainActivityFeature: OpenMainActivityFeatureStarter

    /**
     * Locale updating and management, then two separate storage sources: a LocalDataSource and
     * Prefs.
     */
    val localeUpdater: LocaleUpdater
    val localeManager: IpakLocaleManager
    val dataSource: LocalDataSource
    val prefs: Prefs
}
