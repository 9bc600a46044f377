package com.dravilor.mobile.di;

import android.content.Context;
import com.google.gson.Gson;
import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils;
import com.quavadex.app.LocaleManagerImpl;
import com.callatia.file.api.FileUtils;
import com.dravilor.AuthFeatureDependencies;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.appsflyerlinkmanager.impl.AppsflyerLinkManagerImpl;
import com.dravilor.core.viewmodel.SavedStateViewModelFactory_Factory;
import com.dravilor.device.impl.DeviceIdManagerImpl;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.feature_otp.api.OtpFeatureApi;
import com.dravilor.inquiry.impl.InquiryFeatureDependencies;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule_ProvideCardListDialogFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule_ProvideCardListDialogFeatureFactory;
import com.dravilor.mobile.di.feature.FeatureInitializer;
import com.dravilor.mobile.di.feature.FeatureInitializer_Factory;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule_ProvideAuthFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.inquiry.InquiryFeatureModule;
import com.dravilor.mobile.di.feature.inquiry.InquiryFeatureModule_ProvideInquiryFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule_ProvideAuthFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule_ProvideOtherFeatureApiFactory;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule_ProvideOtherFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule_ProvidePdfViewerFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule_ProvideQrScanFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.BackendDrivenUiModule;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideComponentMapperFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideLayoutMapperFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideOverlayMapperFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideRenderableFactoryFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideSectionMapperFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideWidgetMapperFactory;
import com.dravilor.mobile.di.module.ContextModule;
import com.dravilor.mobile.di.module.DataBaseModule;
import com.dravilor.mobile.di.module.FingerprintModule;
import com.dravilor.mobile.di.module.ProviderModule;
import com.dravilor.mobile.di.module.ServiceModule;
import com.dravilor.mobile.di.module.SocketModule;
import com.dravilor.mobile.di.module.SocketModule_ProvideSocketFactory;
import com.dravilor.mobile.di.module.SocketModule_ProvideSocketUtilFactory;
import com.dravilor.mobile.di.module.StorageModule;
import com.dravilor.mobile.di.module.UseCaseModule;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideDateTimeFormattingUtilsFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideInstallationSourceReporterFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideLoggerFactory;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule_ProvideSuccessPageFeatureDependenciesFactory;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCaseImpl;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.PUBGHistoryViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.PUBGHistoryViewModel_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.PUBGHistoryViewModel_Factory_Impl;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidDialogViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidDialogViewModel_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidDialogViewModel_Factory_Impl;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferViewModel_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferViewModel_Factory_Impl;
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi;
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureDependencies;
import com.dravilor.mobile.helpers.locale.LocaleUpdaterImpl_Factory;
import com.dravilor.mobile.helpers.sensor.BalanceSensorControllerImpl;
import com.dravilor.mobile.helpers.sensor.BalanceSensorControllerImpl_Factory;
import com.dravilor.mobile.i_credit_card.data.PUBGCardRemoteDataSourceImpl;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGPackagesUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGPackagesUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.history.GetPagedPUBGHistoryUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.history.GetPagedPUBGHistoryUseCaseImpl_Factory;
import com.dravilor.mobile.impl.NetworkStatusTrackerImpl;
import com.dravilor.mobile.navigation.AboutAppFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.BranchesOnMapFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.CallFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.ChangeWallpaperFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.ChatsFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.DeeplinkNavigatorImpl_Factory;
import com.dravilor.mobile.navigation.MyRequestsFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.OpenMainActivityFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.OtherOnboardingFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.SecuritySettingsFeatureStarterImpl_Factory;
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper_Factory;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.util.LogUtil;
import com.dravilor.network.di.InterceptorModule;
import com.dravilor.network.di.OkHttpModule;
import com.dravilor.network.di.RetrofitModule;
import com.dravilor.network.di.ServicesModule;
import com.dravilor.network.di.TokenManagerModule;
import com.dravilor.network.manager.AccessTokenManager;
import com.dravilor.onboarding.impl.OnboardingFeatureDependencies;
import com.dravilor.other.api.OtherFeatureApi;
import com.dravilor.other.impl.OtherFeatureDependencies;
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi;
import com.dravilor.pdfviewer.impl.PdfViewerFeatureDependencies;
import com.dravilor.permissions.api.PermissionManager;
import com.dravilor.pinstorage.api.PinStorage;
import com.dravilor.qrscan.impl.QrScanFeatureDependencies;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.bd_ui.api.factory.RenderableFactory;
import com.aldavik.bd_ui.impl.mapper.LayoutMapper;
import com.aldavik.bd_ui.impl.mapper.OverlayMapper;
import com.aldavik.bd_ui.impl.mapper.mapperimpl.ComponentMapper;
import com.aldavik.installation_source.impl.InstallationSourceDetectorImpl;
import com.aldavik.installation_source.impl.InstallationSourceDetectorImpl_Factory;
import com.aldavik.installation_source.impl.InstallationSourceReporterImpl;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

/**
 * The component keeps its providers in fields of one instance, so every object cached by a
 * provider lives as long as that instance.
 */
public final class DaggerAppComponent {

  /**
   * Each provider field is assigned once during initialization. A field that an initializer reads
   * before it has been assigned is captured as null, and the failure appears only on a later
   * get().
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AppsflyerLinkManagerImpl> appsflyerLinkManagerImplProvider;

    private Provider<BalanceSensorControllerImpl> balanceSensorControllerImplProvider;

    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<Context> contextProvider;

    private Provider<DeviceIdManagerImpl> deviceIdManagerImplProvider;

    private Provider<PUBGHistoryViewModel.Factory> factoryProvider;

    private Provider<PUBGUidDialogViewModel.Factory> factoryProvider2;

    private Provider<PUBGCashbackTransferViewModel.Factory> factoryProvider3;

    private Provider<FeatureInitializer> featureInitializerProvider;

    private Provider<GetOfferByCodeUseCaseImpl> getOfferByCodeUseCaseImplProvider;

    private Provider<GetPUBGCashbackInfoUseCaseImpl> getPUBGCashbackInfoUseCaseImplProvider;

    private Provider<GetPUBGPackagesUseCaseImpl> getPUBGPackagesUseCaseImplProvider;

    private Provider<GetPagedPUBGHistoryUseCaseImpl> getPagedPUBGHistoryUseCaseImplProvider;

    private Provider<GetUserAccountsUseCaseImpl> getUserAccountsUseCaseImplProvider;

    private Provider<GetUserCardsUseCaseImpl> getUserCardsUseCaseImplProvider;

    private Provider<GetUserWalletsUseCaseImpl> getUserWalletsUseCaseImplProvider;

    private Provider<InstallationSourceDetectorImpl> installationSourceDetectorImplProvider;

    private Provider<LocaleManagerImpl> localeManagerImplProvider;

    /**
     * Kept as a raw Provider. Its value is a map from a ViewModel class to the provider of that
     * class's assisted factory, built at the end of initialize5.
     */
    private Provider mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider;

    private Provider<NetworkStatusTrackerImpl> networkStatusTrackerImplProvider;

    private Provider<PUBGCardRemoteDataSourceImpl> pUBGCardRemoteDataSourceImplProvider;

    /**
     * Typed as concrete factory classes rather than Provider because the createFactoryProvider
     * calls take these factory types.
     */
    private PUBGCashbackTransferViewModel_Factory pUBGCashbackTransferViewModelProvider;

    private PUBGHistoryViewModel_Factory pUBGHistoryViewModelProvider;

    private Provider<PUBGSetUidUseCaseImpl> pUBGSetUidUseCaseImplProvider;

    private Provider<PUBGTopUpUseCaseImpl> pUBGTopUpUseCaseImplProvider;

    private PUBGUidDialogViewModel_Factory pUBGUidDialogViewModelProvider;

    private Provider<AccessTokenManager> provideAccessTokenManager$network_googlePlayReleaseProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<AntifraudTelecomManager> provideAntifraudTelecomManagerProvider;

    private Provider<AuthFeatureDependencies> provideAuthFeatureDependenciesProvider;

    /**
     * Despite its name, this holds OnboardingFeatureDependencies and is filled from
     * OnboardingFeatureModule.
     */
    private Provider<OnboardingFeatureDependencies> provideAuthFeatureDependenciesProvider2;

    private Provider<CardListDialogFeatureDependencies> provideCardListDialogFeatureDependenciesProvider;

    private Provider<CardListDialogFeatureApi> provideCardListDialogFeatureProvider;

    private Provider<CardsHelperApi> provideCardsHelperProvider;

    private Provider<ComponentMapper> provideComponentMapperProvider;

    private Provider<DateTimeFormattingUtils> provideDateTimeFormattingUtilsProvider;

    private Provider<FileUtils> provideFileUtilsProvider;

    private Provider<Gson> provideGson$network_googlePlayReleaseProvider;

    private Provider<InquiryFeatureDependencies> provideInquiryFeatureDependenciesProvider;

    private Provider<InstallationSourceReporterImpl> provideInstallationSourceReporterProvider;

    private Provider<LayoutMapper> provideLayoutMapperProvider;

    private Provider<LogUtil> provideLoggerProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<OtherFeatureApi> provideOtherFeatureApiProvider;

    private Provider<OtherFeatureDependencies> provideOtherFeatureDependenciesProvider;

    private Provider<OtpFeatureApi> provideOtpFeatureApiProvider;

    private Provider<OverlayMapper> provideOverlayMapperProvider;

    private Provider<PdfViewerFeatureDependencies> providePdfViewerFeatureDependenciesProvider;

    private Provider<PdfViewerFeatureApi> providePdfViewerFeatureProvider;

    private Provider<PermissionManager> providePermissionsManagerProvider;

    private Provider<PinStorage> providePinStorage$app_googlePlayReleaseProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<QrScanFeatureDependencies> provideQrScanFeatureDependenciesProvider;

    private Provider<RenderableFactory> provideRenderableFactoryProvider;

    /**
     * Precondition: fields this method reads but does not assign, such as
     * localeManagerImplProvider, provideNetworkErrorHandlerProvider and the Retrofit providers,
     * must already be set when it runs. The statement order is dependency order, because each line
     * only reads fields set above it or before the call.
     */
    private void initialize5(final ContextModule contextModuleParam,
        final AppModule appModuleParam, final ServicesModule servicesModuleParam,
        final InterceptorModule interceptorModuleParam, final OkHttpModule okHttpModuleParam,
        final RetrofitModule retrofitModuleParam, final TokenManagerModule tokenManagerModuleParam,
        final SocketModule socketModuleParam, final ServiceModule serviceModuleParam,
        final FingerprintModule fingerprintModuleParam, final UtilModule utilModuleParam,
        final UseCaseModule useCaseModuleParam, final DataBaseModule dataBaseModuleParam,
        final StorageModule storageModuleParam, final ProviderModule providerModuleParam,
        final AuthFeatureModule authFeatureModuleParam,
        final OnboardingFeatureModule onboardingFeatureModuleParam,
        final OtpFeatureModule otpFeatureModuleParam,
        final SoftIdentificationFeatureModule softIdentificationFeatureModuleParam,
        final CardListDialogFeatureModule cardListDialogFeatureModuleParam,
        final SuccessPageFeatureModule successPageFeatureModuleParam,
        final InquiryFeatureModule inquiryFeatureModuleParam,
        final PdfViewerFeatureModule pdfViewerFeatureModuleParam,
        final AntifraudTelecomModule antifraudTelecomModuleParam,
        final BackendDrivenUiModule backendDrivenUiModuleParam,
        final OtherFeatureModule otherFeatureModuleParam,
        final QrScanFeatureModule qrScanFeatureModuleParam) {
      // DoubleCheck caches the first result, so the whole component shares one dependencies object
      // and concurrent first calls still create it once. The PDF viewer gets the unauthorized
      // Retrofit. The raw javax.inject.Provider casts drop the type argument so a provider of a
      // concrete class is accepted. This relies on that class fitting the parameter type.
      this.providePdfViewerFeatureDependenciesProvider = DoubleCheck.provider(PdfViewerFeatureModule_ProvidePdfViewerFeatureDependenciesFactory.create(pdfViewerFeatureModuleParam, (javax.inject.Provider) localeManagerImplProvider, provideNetworkErrorHandlerProvider, provideRetrofitUnauthorized$network_googlePlayReleaseProvider, providePermissionsManagerProvider, provideFileUtilsProvider));
      this.providePdfViewerFeatureProvider = PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory.create(pdfViewerFeatureModuleParam, providePdfViewerFeatureDependenciesProvider);
      // Auth is the feature here that gets the authorized Retrofit together with the token, PIN
      // and user storages. It also captures the OTP, PDF viewer and antifraud providers, which
      // must all be set by now.
      this.provideAuthFeatureDependenciesProvider = DoubleCheck.provider(AuthFeatureModule_ProvideAuthFeatureDependenciesFactory.create(authFeatureModuleParam, provideRetrofitAuthorized$network_googlePlayReleaseProvider, provideTokenStorage$app_googlePlayReleaseProvider, providePinStorage$app_googlePlayReleaseProvider, bindSessionManagerProvider, provideUserStorage$app_googlePlayReleaseProvider, (javax.inject.Provider) localeManagerImplProvider, provideNetworkErrorHandlerProvider, provideAnalyticsManagerProvider, provideSoftIdentificationFeatureProvider, providePrefsProvider, (javax.inject.Provider) getOfferByCodeUseCaseImplProvider, provideOtpFeatureApiProvider, providePdfViewerFeatureProvider, bindAntifraudManagerProvider, provideAntifraudTelecomManagerProvider, (javax.inject.Provider) appsflyerLinkManagerImplProvider));
      // Onboarding works with the unauthorized Retrofit and no storage providers.
      this.provideAuthFeatureDependenciesProvider2 = DoubleCheck.provider(OnboardingFeatureModule_ProvideAuthFeatureDependenciesFactory.create(onboardingFeatureModuleParam, provideRetrofitUnauthorized$network_googlePlayReleaseProvider, (javax.inject.Provider) localeManagerImplProvider, provideNetworkErrorHandlerProvider, provideAnalyticsManagerProvider));
      // The socket is cached, so the socket util at 295 and any other consumer share one socket
      // built from the access token manager and the device id.
      this.provideSocketProvider = DoubleCheck.provider(SocketModule_ProvideSocketFactory.create(socketModuleParam, provideAccessTokenManager$network_googlePlayReleaseProvider, (javax.inject.Provider) deviceIdManagerImplProvider));
      // The Other feature API is built from the module alone, with no injected dependencies.
      this.provideOtherFeatureApiProvider = DoubleCheck.provider(OtherFeatureModule_ProvideOtherFeatureApiFactory.create(otherFeatureModuleParam));
      // QR scan is given the Retrofit without a converter, unlike the other features here.
      this.provideQrScanFeatureDependenciesProvider = DoubleCheck.provider(QrScanFeatureModule_ProvideQrScanFeatureDependenciesFactory.create(qrScanFeatureModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider, providePermissionsManagerProvider, provideNetworkErrorHandlerProvider));
      // The mapper chain runs component, widget, section, then layout and overlay, then
      // renderable. Each line captures the one above it, so reordering hands a null provider down
      // the chain.
      this.provideComponentMapperProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideComponentMapperFactory.create(backendDrivenUiModuleParam));
      this.provideWidgetMapperProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideWidgetMapperFactory.create(backendDrivenUiModuleParam, provideComponentMapperProvider));
      this.provideSectionMapperProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideSectionMapperFactory.create(backendDrivenUiModuleParam, provideWidgetMapperProvider));
      this.provideLayoutMapperProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideLayoutMapperFactory.create(backendDrivenUiModuleParam, provideSectionMapperProvider));
      // The layout and overlay mappers share the same cached section mapper.
      this.provideOverlayMapperProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideOverlayMapperFactory.create(backendDrivenUiModuleParam, provideSectionMapperProvider));
      this.provideRenderableFactoryProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideRenderableFactoryFactory.create(backendDrivenUiModuleParam, provideLayoutMapperProvider, provideOverlayMapperProvider));
      // This must follow 283 for the renderable factory. The deeplink navigator and main-activity
      // starter factories are created inline without caching, so each get() returns a new object.
      this.provideSuccessPageFeatureDependenciesProvider = DoubleCheck.provider(SuccessPageFeatureModule_ProvideSuccessPageFeatureDependenciesFactory.create(successPageFeatureModuleParam, provideGson$network_googlePlayReleaseProvider, provideAnalyticsManagerProvider, (javax.inject.Provider) localeManagerImplProvider, (javax.inject.Provider) DeeplinkNavigatorImpl_Factory.create(), (javax.inject.Provider) OpenMainActivityFeatureStarterImpl_Factory.create(), provideRenderableFactoryProvider));
      this.provideCardListDialogFeatureDependenciesProvider = DoubleCheck.provider(CardListDialogFeatureModule_ProvideCardListDialogFeatureDependenciesFactory.create(cardListDialogFeatureModuleParam, (javax.inject.Provider) getUserCardsUseCaseImplProvider, (javax.inject.Provider) getUserWalletsUseCaseImplProvider, (javax.inject.Provider) getUserAccountsUseCaseImplProvider, provideCardsHelperProvider, provideNetworkErrorHandlerProvider, (javax.inject.Provider) localeManagerImplProvider));
      // Like 272, this is uncached over a cached dependencies object. It must follow 285 and
      // precede 288, which captures it.
      this.provideCardListDialogFeatureProvider = CardListDialogFeatureModule_ProvideCardListDialogFeatureFactory.create(cardListDialogFeatureModuleParam, provideCardListDialogFeatureDependenciesProvider);
      this.provideDateTimeFormattingUtilsProvider = DoubleCheck.provider(UtilModule_ProvideDateTimeFormattingUtilsFactory.create(utilModuleParam));
      // The cards helper here comes from an inline CardsHelper_Factory, so it is not cached and is
      // not provideCardsHelperProvider, which the card list dialog receives at 285. This line also
      // needs the date formatter from 287.
      this.provideInquiryFeatureDependenciesProvider = DoubleCheck.provider(InquiryFeatureModule_ProvideInquiryFeatureDependenciesFactory.create(inquiryFeatureModuleParam, (javax.inject.Provider) localeManagerImplProvider, provideCardListDialogFeatureProvider, CardsHelper_Factory.create(), (javax.inject.Provider) userCardsLocalDataSourceImplProvider, provideNetworkErrorHandlerProvider, provideRetrofitAuthorized$network_googlePlayReleaseProvider, providePdfViewerFeatureProvider, provideFileUtilsProvider, provideDateTimeFormattingUtilsProvider, provideAnalyticsManagerProvider));
      // This is not cached, so each get() builds a new controller around the sensor from
      // bindBalanceHiderSensorProvider. It must precede 290, which captures it.
      this.balanceSensorControllerImplProvider = BalanceSensorControllerImpl_Factory.create(bindBalanceHiderSensorProvider);
      // All the feature starter factories are created inline and uncached. Only the dependencies
      // object itself is cached.
      this.provideOtherFeatureDependenciesProvider = DoubleCheck.provider(OtherFeatureModule_ProvideOtherFeatureDependenciesFactory.create(otherFeatureModuleParam, (javax.inject.Provider) localeManagerImplProvider, provideAnalyticsManagerProvider, providesLocalDataSourceProvider, providePrefsProvider, (javax.inject.Provider) getOfferByCodeUseCaseImplProvider, providePdfViewerFeatureProvider, (javax.inject.Provider) AboutAppFeatureStarterImpl_Factory.create(), (javax.inject.Provider) LocaleUpdaterImpl_Factory.create(), (javax.inject.Provider) BranchesOnMapFeatureStarterImpl_Factory.create(), (javax.inject.Provider) CallFeatureStarterImpl_Factory.create(), (javax.inject.Provider) ChangeWallpaperFeatureStarterImpl_Factory.create(), (javax.inject.Provider) ChatsFeatureStarterImpl_Factory.create(), (javax.inject.Provider) MyRequestsFeatureStarterImpl_Factory.create(), (javax.inject.Provider) OtherOnboardingFeatureStarterImpl_Factory.create(), (javax.inject.Provider) SecuritySettingsFeatureStarterImpl_Factory.create(), (javax.inject.Provider) balanceSensorControllerImplProvider, (javax.inject.Provider) OpenMainActivityFeatureStarterImpl_Factory.create()));
      // This must come after every dependency provider it takes. Because those providers are
      // cached, the initializer sees the same instances the features receive. Any new feature
      // dependency provider has to be assigned above this line.
      this.featureInitializerProvider = DoubleCheck.provider(FeatureInitializer_Factory.create(provideAuthFeatureDependenciesProvider, provideAuthFeatureDependenciesProvider2, provideSuccessPageFeatureDependenciesProvider, provideCardListDialogFeatureDependenciesProvider, provideInquiryFeatureDependenciesProvider, providePdfViewerFeatureDependenciesProvider, provideOtherFeatureDependenciesProvider, provideQrScanFeatureDependenciesProvider));
      this.installationSourceDetectorImplProvider = DoubleCheck.provider(InstallationSourceDetectorImpl_Factory.create(contextProvider, (javax.inject.Provider) deviceIdManagerImplProvider));
      // The reporter needs the detector from 292, plus analytics, prefs and the network status
      // tracker.
      this.provideInstallationSourceReporterProvider = DoubleCheck.provider(UtilModule_ProvideInstallationSourceReporterFactory.create(utilModuleParam, provideAnalyticsManagerProvider, installationSourceDetectorImplProvider, providePrefsProvider, (javax.inject.Provider) networkStatusTrackerImplProvider));
      // The logger is not cached, so each get() calls the module again.
      this.provideLoggerProvider = UtilModule_ProvideLoggerFactory.create(utilModuleParam);
      // This must follow both 275 and 294, since it captures the socket and logger providers.
      this.provideSocketUtilProvider = DoubleCheck.provider(SocketModule_ProvideSocketUtilFactory.create(socketModuleParam, contextProvider, provideSocketProvider, provideLoggerProvider));
      // The PUBG use cases are uncached and all read pUBGCardRemoteDataSourceImplProvider, which
      // must already be set. The history view model also needs the date formatter from 287.
      this.getPagedPUBGHistoryUseCaseImplProvider = GetPagedPUBGHistoryUseCaseImpl_Factory.create((javax.inject.Provider) pUBGCardRemoteDataSourceImplProvider);
      this.pUBGHistoryViewModelProvider = PUBGHistoryViewModel_Factory.create(getPagedPUBGHistoryUseCaseImplProvider, provideDateTimeFormattingUtilsProvider);
      // This wraps the view model factory as a provider of the assisted factory type that the map
      // values hold.
      this.factoryProvider = PUBGHistoryViewModel_Factory_Impl.createFactoryProvider(pUBGHistoryViewModelProvider);
      this.pUBGSetUidUseCaseImplProvider = PUBGSetUidUseCaseImpl_Factory.create((javax.inject.Provider) pUBGCardRemoteDataSourceImplProvider);
      this.pUBGUidDialogViewModelProvider = PUBGUidDialogViewModel_Factory.create(pUBGSetUidUseCaseImplProvider);
      this.factoryProvider2 = PUBGUidDialogViewModel_Factory_Impl.createFactoryProvider(pUBGUidDialogViewModelProvider);
      this.getPUBGPackagesUseCaseImplProvider = GetPUBGPackagesUseCaseImpl_Factory.create((javax.inject.Provider) pUBGCardRemoteDataSourceImplProvider);
      this.pUBGTopUpUseCaseImplProvider = PUBGTopUpUseCaseImpl_Factory.create((javax.inject.Provider) pUBGCardRemoteDataSourceImplProvider);
      // This must follow 302 and 303. getPUBGCashbackInfoUseCaseImplProvider is read here but not
      // assigned in this method.
      this.pUBGCashbackTransferViewModelProvider = PUBGCashbackTransferViewModel_Factory.create((javax.inject.Provider) getPUBGCashbackInfoUseCaseImplProvider, (javax.inject.Provider) getPUBGPackagesUseCaseImplProvider, (javax.inject.Provider) pUBGTopUpUseCaseImplProvider);
      this.factoryProvider3 = PUBGCashbackTransferViewModel_Factory_Impl.createFactoryProvider(pUBGCashbackTransferViewModelProvider);
      // builder(3) is sized for exactly these three entries. Keys are ViewModel classes, and a
      // ViewModel with no entry here is absent from the map, so adding one means another put and a
      // higher count.
      this.mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider = MapProviderFactory.builder(3).put(PUBGHistoryViewModel.class, (Provider) factoryProvider).put(PUBGUidDialogViewModel.class, (Provider) factoryProvider2).put(PUBGCashbackTransferViewModel.class, (Provider) factoryProvider3).build();
      // One cached factory serves all three view models and must follow 306, since it captures the
      // map provider.
      this.savedStateViewModelFactoryProvider = DoubleCheck.provider(SavedStateViewModelFactory_Factory.create(mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider));
    }
  }
}
