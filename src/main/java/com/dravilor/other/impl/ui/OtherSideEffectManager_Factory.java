/*
 * Creates OtherSideEffectManager objects from thirteen providers: the locale manager and updater,
 * the balance sensor controller, the PDF viewer API, and nine feature starters for navigation
 * targets. The constructor and create only store the providers, and nothing is fetched until get,
 * which asks each provider for one value and passes the full set to newInstance. newInstance calls
 * the manager's constructor directly, so code that already holds the objects can skip the
 * providers. The factory keeps no result, so each get yields a new manager, and a provider that
 * throws makes get fail before the manager is built.
 */
package com.dravilor.other.impl.ui;

import com.dravilor.mobile.app_navigator.AboutAppFeatureStarter;
import com.dravilor.mobile.app_navigator.BranchesOnMapFeatureStarter;
import com.dravilor.mobile.app_navigator.CallFeatureStarter;
import com.dravilor.mobile.app_navigator.ChangeWallpaperFeatureStarter;
import com.dravilor.mobile.app_navigator.ChatsFeatureStarter;
import com.dravilor.mobile.app_navigator.MyRequestsFeatureStarter;
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter;
import com.dravilor.mobile.app_navigator.OtherOnboardingFeatureStarter;
import com.dravilor.mobile.app_navigator.SecuritySettingsFeatureStarter;
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi;
import com.dravilor.utils.balanceSensor.BalanceSensorController;
import com.dravilor.utils.locale.LocaleUpdater;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherSideEffectManager_Factory implements Factory<OtherSideEffectManager> {
  /**
   * The factory keeps providers, not their values, so every get fetches current values, and
   * whether a value is shared depends on how its provider was built.
   */
  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<LocaleUpdater> localeUpdaterProvider;

  private final Provider<BalanceSensorController> balanceSensorControllerProvider;

  private final Provider<PdfViewerFeatureApi> pdfViewerFeatureProvider;

  private final Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureProvider;

  private final Provider<AboutAppFeatureStarter> aboutAppFeatureProvider;

  private final Provider<BranchesOnMapFeatureStarter> branchesOnMapFeatureProvider;

  private final Provider<CallFeatureStarter> callFeatureProvider;

  private final Provider<ChangeWallpaperFeatureStarter> changeWallpaperFeatureProvider;

  private final Provider<ChatsFeatureStarter> chatsFeatureProvider;

  private final Provider<MyRequestsFeatureStarter> myRequestsFeatureProvider;

  private final Provider<SecuritySettingsFeatureStarter> securitySettingsFeatureProvider;

  /**
   * This slot takes the OtherOnboardingFeatureStarter type specifically.
   */
  private final Provider<OtherOnboardingFeatureStarter> onboardingFeatureProvider;

  /**
   * Arguments are matched by position, and get later passes the values to newInstance in this same
   * order.
   */
  public OtherSideEffectManager_Factory(Provider<IpakLocaleManager> localeManagerProvider,
      Provider<LocaleUpdater> localeUpdaterProvider,
      Provider<BalanceSensorController> balanceSensorControllerProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureProvider,
      Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureProvider,
      Provider<AboutAppFeatureStarter> aboutAppFeatureProvider,
      Provider<BranchesOnMapFeatureStarter> branchesOnMapFeatureProvider,
      Provider<CallFeatureStarter> callFeatureProvider,
      Provider<ChangeWallpaperFeatureStarter> changeWallpaperFeatureProvider,
      Provider<ChatsFeatureStarter> chatsFeatureProvider,
      Provider<MyRequestsFeatureStarter> myRequestsFeatureProvider,
      Provider<SecuritySettingsFeatureStarter> securitySettingsFeatureProvider,
      Provider<OtherOnboardingFeatureStarter> onboardingFeatureProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.localeUpdaterProvider = localeUpdaterProvider;
    this.balanceSensorControllerProvider = balanceSensorControllerProvider;
    this.pdfViewerFeatureProvider = pdfViewerFeatureProvider;
    this.openMainActivityFeatureProvider = openMainActivityFeatureProvider;
    this.aboutAppFeatureProvider = aboutAppFeatureProvider;
    this.branchesOnMapFeatureProvider = branchesOnMapFeatureProvider;
    this.callFeatureProvider = callFeatureProvider;
    this.changeWallpaperFeatureProvider = changeWallpaperFeatureProvider;
    this.chatsFeatureProvider = chatsFeatureProvider;
    this.myRequestsFeatureProvider = myRequestsFeatureProvider;
    this.securitySettingsFeatureProvider = securitySettingsFeatureProvider;
    this.onboardingFeatureProvider = onboardingFeatureProvider;
  }

  @Override
  public OtherSideEffectManager get() {
    // Java evaluates the arguments left to right, so the locale manager is fetched first and the
    // onboarding starter last; if, say, the fourth provider throws, the last nine are never called
    // and no manager is built.
    return newInstance(localeManagerProvider.get(), localeUpdaterProvider.get(), balanceSensorControllerProvider.get(), pdfViewerFeatureProvider.get(), openMainActivityFeatureProvider.get(), aboutAppFeatureProvider.get(), branchesOnMapFeatureProvider.get(), callFeatureProvider.get(), changeWallpaperFeatureProvider.get(), chatsFeatureProvider.get(), myRequestsFeatureProvider.get(), securitySettingsFeatureProvider.get(), onboardingFeatureProvider.get());
  }

  /**
   * Static wrapper around the constructor that adds no checks, so a null provider fails only
   * later, when get calls it.
   */
  public static OtherSideEffectManager_Factory create(
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<LocaleUpdater> localeUpdaterProvider,
      Provider<BalanceSensorController> balanceSensorControllerProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureProvider,
      Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureProvider,
      Provider<AboutAppFeatureStarter> aboutAppFeatureProvider,
      Provider<BranchesOnMapFeatureStarter> branchesOnMapFeatureProvider,
      Provider<CallFeatureStarter> callFeatureProvider,
      Provider<ChangeWallpaperFeatureStarter> changeWallpaperFeatureProvider,
      Provider<ChatsFeatureStarter> chatsFeatureProvider,
      Provider<MyRequestsFeatureStarter> myRequestsFeatureProvider,
      Provider<SecuritySettingsFeatureStarter> securitySettingsFeatureProvider,
      Provider<OtherOnboardingFeatureStarter> onboardingFeatureProvider) {
    return new OtherSideEffectManager_Factory(localeManagerProvider, localeUpdaterProvider, balanceSensorControllerProvider, pdfViewerFeatureProvider, openMainActivityFeatureProvider, aboutAppFeatureProvider, branchesOnMapFeatureProvider, callFeatureProvider, changeWallpaperFeatureProvider, chatsFeatureProvider, myRequestsFeatureProvider, securitySettingsFeatureProvider, onboardingFeatureProvider);
  }

  /**
   * Builds one manager from values already in hand and does no null checks; get uses it, and so
   * can any caller that bypasses providers.
   */
  public static OtherSideEffectManager newInstance(IpakLocaleManager localeManager,
      LocaleUpdater localeUpdater, BalanceSensorController balanceSensorController,
      PdfViewerFeatureApi pdfViewerFeature,
      OpenMainActivityFeatureStarter openMainActivityFeature,
      AboutAppFeatureStarter aboutAppFeature, BranchesOnMapFeatureStarter branchesOnMapFeature,
      CallFeatureStarter callFeature, ChangeWallpaperFeatureStarter changeWallpaperFeature,
      ChatsFeatureStarter chatsFeature, MyRequestsFeatureStarter myRequestsFeature,
      SecuritySettingsFeatureStarter securitySettingsFeature,
      OtherOnboardingFeatureStarter onboardingFeature) {
    return new OtherSideEffectManager(localeManager, localeUpdater, balanceSensorController, pdfViewerFeature, openMainActivityFeature, aboutAppFeature, branchesOnMapFeature, callFeature, changeWallpaperFeature, chatsFeature, myRequestsFeature, securitySettingsFeature, onboardingFeature);
  }
}
