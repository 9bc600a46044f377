/*
 * Builds an OtherFeatureDependencies value by collecting seventeen inputs and passing them to the
 * module's provideOtherFeatureDependencies method. The inputs are locale and analytics managers,
 * local storage and preferences, an offer lookup use case, the PDF viewer API, a locale updater, a
 * balance sensor controller and nine feature starters. The constructor only captures the
 * providers; get() resolves them and delegates to the static method of the same name. The
 * constructor, create, get and both provideOtherFeatureDependencies calls use the same argument
 * order. Every position has a distinct type, so a mismatch between them fails to compile instead
 * of silently swapping inputs.
 */
package com.dravilor.mobile.di.feature.other;

import com.dravilor.mobile.app_navigator.AboutAppFeatureStarter;
import com.dravilor.mobile.app_navigator.BranchesOnMapFeatureStarter;
import com.dravilor.mobile.app_navigator.CallFeatureStarter;
import com.dravilor.mobile.app_navigator.ChangeWallpaperFeatureStarter;
import com.dravilor.mobile.app_navigator.ChatsFeatureStarter;
import com.dravilor.mobile.app_navigator.MyRequestsFeatureStarter;
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter;
import com.dravilor.mobile.app_navigator.OtherOnboardingFeatureStarter;
import com.dravilor.mobile.app_navigator.SecuritySettingsFeatureStarter;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase;
import com.dravilor.other.impl.OtherFeatureDependencies;
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi;
import com.dravilor.utils.balanceSensor.BalanceSensorController;
import com.dravilor.utils.locale.LocaleUpdater;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherFeatureModule_ProvideOtherFeatureDependenciesFactory implements Factory<OtherFeatureDependencies> {
  /**
   * Module instance that performs the construction; this class only gathers and forwards its
   * arguments.
   */
  private final OtherFeatureModule module;

  private final Provider<IpakLocaleManager> ipakLocaleManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Source of local data storage, passed as the dataSource argument; it is separate from the Prefs
   * provider that follows.
   */
  private final Provider<LocalDataSource> dataSourceProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Provides GetOfferByCodeUseCase, the only use-case type among the inputs, which is forwarded
   * unchanged to the module.
   */
  private final Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider;

  /**
   * Unlike the starter providers, this one supplies a feature API object, PdfViewerFeatureApi,
   * which reaches the module as pdfViewerFeatureApi.
   */
  private final Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider;

  /**
   * First of nine fields holding FeatureStarter types from the app_navigator package; each of them
   * is resolved once per get() call.
   */
  private final Provider<AboutAppFeatureStarter> aboutAppFeatureProvider;

  private final Provider<LocaleUpdater> localeUpdaterProvider;

  private final Provider<BranchesOnMapFeatureStarter> branchesOnMapFeatureProvider;

  private final Provider<CallFeatureStarter> callFeatureProvider;

  private final Provider<ChangeWallpaperFeatureStarter> changeWallpaperFeatureProvider;

  private final Provider<ChatsFeatureStarter> chatsFeatureProvider;

  private final Provider<MyRequestsFeatureStarter> myRequestsFeatureProvider;

  /**
   * Yields the OtherOnboardingFeatureStarter that the module receives as onboardingFeature; its
   * type differs from the OnboardingFeatureApi built by the onboarding module.
   */
  private final Provider<OtherOnboardingFeatureStarter> onboardingFeatureProvider;

  private final Provider<SecuritySettingsFeatureStarter> securitySettingsFeatureProvider;

  private final Provider<BalanceSensorController> balanceSensorControllerProvider;

  private final Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureStarterProvider;

  /**
   * Only stores the providers and queries none of them, so building the factory does not create
   * any of the seventeen inputs.
   */
  public OtherFeatureModule_ProvideOtherFeatureDependenciesFactory(OtherFeatureModule module,
      Provider<IpakLocaleManager> ipakLocaleManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocalDataSource> dataSourceProvider, Provider<Prefs> prefsProvider,
      Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider,
      Provider<AboutAppFeatureStarter> aboutAppFeatureProvider,
      Provider<LocaleUpdater> localeUpdaterProvider,
      Provider<BranchesOnMapFeatureStarter> branchesOnMapFeatureProvider,
      Provider<CallFeatureStarter> callFeatureProvider,
      Provider<ChangeWallpaperFeatureStarter> changeWallpaperFeatureProvider,
      Provider<ChatsFeatureStarter> chatsFeatureProvider,
      Provider<MyRequestsFeatureStarter> myRequestsFeatureProvider,
      Provider<OtherOnboardingFeatureStarter> onboardingFeatureProvider,
      Provider<SecuritySettingsFeatureStarter> securitySettingsFeatureProvider,
      Provider<BalanceSensorController> balanceSensorControllerProvider,
      Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureStarterProvider) {
    // The assignments match the parameter list one to one. Every field is final, so the providers
    // cannot be replaced after construction.
    this.module = module;
    this.ipakLocaleManagerProvider = ipakLocaleManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.prefsProvider = prefsProvider;
    this.getOfferByCodeUseCaseProvider = getOfferByCodeUseCaseProvider;
    this.pdfViewerFeatureApiProvider = pdfViewerFeatureApiProvider;
    this.aboutAppFeatureProvider = aboutAppFeatureProvider;
    this.localeUpdaterProvider = localeUpdaterProvider;
    this.branchesOnMapFeatureProvider = branchesOnMapFeatureProvider;
    this.callFeatureProvider = callFeatureProvider;
    this.changeWallpaperFeatureProvider = changeWallpaperFeatureProvider;
    this.chatsFeatureProvider = chatsFeatureProvider;
    this.myRequestsFeatureProvider = myRequestsFeatureProvider;
    this.onboardingFeatureProvider = onboardingFeatureProvider;
    this.securitySettingsFeatureProvider = securitySettingsFeatureProvider;
    this.balanceSensorControllerProvider = balanceSensorControllerProvider;
    this.openMainActivityFeatureStarterProvider = openMainActivityFeatureStarterProvider;
  }

  @Override
  public OtherFeatureDependencies get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the locale manager to the main activity starter. A provider that throws stops the call
    // before the later ones are read and before the module runs. Nothing is cached, so every get()
    // repeats all seventeen lookups and the module call.
    return provideOtherFeatureDependencies(module, ipakLocaleManagerProvider.get(), analyticsManagerProvider.get(), dataSourceProvider.get(), prefsProvider.get(), getOfferByCodeUseCaseProvider.get(), pdfViewerFeatureApiProvider.get(), aboutAppFeatureProvider.get(), localeUpdaterProvider.get(), branchesOnMapFeatureProvider.get(), callFeatureProvider.get(), changeWallpaperFeatureProvider.get(), chatsFeatureProvider.get(), myRequestsFeatureProvider.get(), onboardingFeatureProvider.get(), securitySettingsFeatureProvider.get(), balanceSensorControllerProvider.get(), openMainActivityFeatureStarterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same providers in the same order.
   */
  public static OtherFeatureModule_ProvideOtherFeatureDependenciesFactory create(
      OtherFeatureModule module, Provider<IpakLocaleManager> ipakLocaleManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocalDataSource> dataSourceProvider, Provider<Prefs> prefsProvider,
      Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider,
      Provider<AboutAppFeatureStarter> aboutAppFeatureProvider,
      Provider<LocaleUpdater> localeUpdaterProvider,
      Provider<BranchesOnMapFeatureStarter> branchesOnMapFeatureProvider,
      Provider<CallFeatureStarter> callFeatureProvider,
      Provider<ChangeWallpaperFeatureStarter> changeWallpaperFeatureProvider,
      Provider<ChatsFeatureStarter> chatsFeatureProvider,
      Provider<MyRequestsFeatureStarter> myRequestsFeatureProvider,
      Provider<OtherOnboardingFeatureStarter> onboardingFeatureProvider,
      Provider<SecuritySettingsFeatureStarter> securitySettingsFeatureProvider,
      Provider<BalanceSensorController> balanceSensorControllerProvider,
      Provider<OpenMainActivityFeatureStarter> openMainActivityFeatureStarterProvider) {
    return new OtherFeatureModule_ProvideOtherFeatureDependenciesFactory(module, ipakLocaleManagerProvider, analyticsManagerProvider, dataSourceProvider, prefsProvider, getOfferByCodeUseCaseProvider, pdfViewerFeatureApiProvider, aboutAppFeatureProvider, localeUpdaterProvider, branchesOnMapFeatureProvider, callFeatureProvider, changeWallpaperFeatureProvider, chatsFeatureProvider, myRequestsFeatureProvider, onboardingFeatureProvider, securitySettingsFeatureProvider, balanceSensorControllerProvider, openMainActivityFeatureStarterProvider);
  }

  /**
   * Runs the module method with values that are already resolved, so callers can skip the
   * providers entirely; get() also goes through this path.
   */
  public static OtherFeatureDependencies provideOtherFeatureDependencies(OtherFeatureModule instance,
      IpakLocaleManager ipakLocaleManager, AnalyticsManager analyticsManager,
      LocalDataSource dataSource, Prefs prefs, GetOfferByCodeUseCase getOfferByCodeUseCase,
      PdfViewerFeatureApi pdfViewerFeatureApi, AboutAppFeatureStarter aboutAppFeature,
      LocaleUpdater localeUpdater, BranchesOnMapFeatureStarter branchesOnMapFeature,
      CallFeatureStarter callFeature, ChangeWallpaperFeatureStarter changeWallpaperFeature,
      ChatsFeatureStarter chatsFeature, MyRequestsFeatureStarter myRequestsFeature,
      OtherOnboardingFeatureStarter onboardingFeature,
      SecuritySettingsFeatureStarter securitySettingsFeature,
      BalanceSensorController balanceSensorController,
      OpenMainActivityFeatureStarter openMainActivityFeatureStarter) {
    // Preconditions.checkNotNullFromProvides throws when the module returns null, so a requester
    // gets either a non-null OtherFeatureDependencies or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideOtherFeatureDependencies(ipakLocaleManager, analyticsManager, dataSource, prefs, getOfferByCodeUseCase, pdfViewerFeatureApi, aboutAppFeature, localeUpdater, branchesOnMapFeature, callFeature, changeWallpaperFeature, chatsFeature, myRequestsFeature, onboardingFeature, securitySettingsFeature, balanceSensorController, openMainActivityFeatureStarter));
  }
}
