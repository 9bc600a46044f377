package com.dravilor.mobile.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.quavadex.app.LocaleManagerImpl;
import com.quavadex.app.LocaleManagerImpl_Factory;
import com.quavadex.app.LocalePrefUtilImpl;
import com.quavadex.app.LocalePrefUtilImpl_Factory;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.antifraud.impl.AntifraudTelecomSdkWrapper;
import com.dravilor.antifraud.impl.BuildConfigAntiFraudConfigProvider_Factory;
import com.dravilor.antifraud.impl.di.AntifraudModule_Companion_BindAntifraudManagerFactory;
import com.dravilor.baseurlprovider.api.BaseUrlProvider;
import com.dravilor.device.impl.DeviceIdManagerImpl;
import com.dravilor.device.impl.DeviceIdManagerImpl_Factory;
import com.dravilor.legacytokenprovider.api.LegacyTokenProvider;
import com.dravilor.mobile.data.datasource.local.room.datasource.card.UserCardsLocalDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.cards.CardsNewApi;
import com.dravilor.mobile.data.datasource.remote.cards.UserCardsRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule_ProvideAntiFraudLibraryFactory;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule_ProvideAntifraudTelecomManagerFactory;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule_ProvideAntifraudTelecomSdkWrapperFactory;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule;
import com.dravilor.mobile.di.feature.inquiry.InquiryFeatureModule;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideBaseUrlFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCalculatedInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCalculationDetailsClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCalculationDetailsFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCalculationInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideConfigClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideConfigInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideConfirmationInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideConfirmationInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCreateInsuranceClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCreateInsuranceFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideDriverInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideDriverInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideHeaderFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideHttpClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideOkHttpFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideOwnerVehiclesInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideOwnerVehiclesInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePaymentHistoryClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePaymentHistoryFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePersonInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePersonInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePreConfirmationInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePreConfirmationInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideUserInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideUserInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideVehicleInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideVehicleInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_UrlChangeFactory;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvidePrefsFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule;
import com.dravilor.mobile.di.module.ContextModule;
import com.dravilor.mobile.di.module.ContextModule_ContextFactory;
import com.dravilor.mobile.di.module.DataBaseModule;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideRoomDBFactory;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideUserCardsDaoFactory;
import com.dravilor.mobile.di.module.FingerprintModule;
import com.dravilor.mobile.di.module.LocalModule_ProvidesLocalDataSourceFactory;
import com.dravilor.mobile.di.module.ManagerModule_Companion_ProvideNetworkErrorHandlerFactory;
import com.dravilor.mobile.di.module.ProviderModule;
import com.dravilor.mobile.di.module.ProviderModule_ProvideBaseUrlApiProviderFactory;
import com.dravilor.mobile.di.module.ProviderModule_ProvideLegacyTokenProviderFactory;
import com.dravilor.mobile.di.module.ServiceModule;
import com.dravilor.mobile.di.module.ServiceModule_ProvideCardsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.SocketModule;
import com.dravilor.mobile.di.module.StorageModule;
import com.dravilor.mobile.di.module.StorageModule_ProvidePinStorage$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.StorageModule_ProvideSharedPreferences$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.StorageModule_ProvideTokenStorage$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.StorageModule_ProvideUserStorage$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideHceUseCaseFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_BindBalanceHiderSensorFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideAnalyticsManagerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidePermissionsManagerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidePrefsUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideResUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideRootUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideSharedPreferencesFactory;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule;
import com.dravilor.mobile.domain.usecase.cards.usecase.FetchAllUserCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.FetchAllUserCardsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseImpl_Factory;
import com.dravilor.mobile.navigation.ActiveSessionsFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.ChangePhoneFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.DeeplinkNavigatorImpl_Factory;
import com.dravilor.mobile.navigation.MyIdFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.OpenMainActivityFeatureStarterImpl_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.vm.AddingDriverScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.vm.AddingDriverScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.vm.AddingOwnerScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.vm.AddingOwnerScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.vm.AddingVehicleScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.vm.AddingVehicleScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm.CalculationScreenViewModel;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm.CalculationScreenViewModel_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.vm.CheckIfDriverScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.vm.CheckIfDriverScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.vm.CheckIfOwnerScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.vm.CheckIfOwnerScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers.vm.DriversScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers.vm.DriversScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm.InitialScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm.InitialScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.vm.InsuranceScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.vm.InsuranceScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.ownerVehicleInfo.vm.OwnerVehicleInfoScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.ownerVehicleInfo.vm.OwnerVehicleInfoScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.vm.PaymentScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.vm.PaymentScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.vm.InsurancePreConfirmationScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.vm.InsurancePreConfirmationScreenVM_Factory;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.session.SessionManagerImpl_Factory;
import com.dravilor.mobile.session.cleaner.SessionDataCleanerImpl_Factory;
import com.dravilor.mobile.session.cleaner.impl.AnalyticsCleaner;
import com.dravilor.mobile.session.cleaner.impl.AnalyticsCleaner_Factory;
import com.dravilor.mobile.session.cleaner.impl.AntifraudCleaner;
import com.dravilor.mobile.session.cleaner.impl.AntifraudCleaner_Factory;
import com.dravilor.mobile.session.cleaner.impl.CookiesCleaner_Factory;
import com.dravilor.mobile.session.cleaner.impl.PrefsCleaner;
import com.dravilor.mobile.session.cleaner.impl.PrefsCleaner_Factory;
import com.dravilor.mobile.session.cleaner.impl.StorageCleaner_Factory;
import com.dravilor.mobile.session.cleaner.impl.UseCaseCleaner_Factory;
import com.dravilor.mobile.usecase.hce.HCEUseCase;
import com.dravilor.network.di.InterceptorModule;
import com.dravilor.network.di.InterceptorModule_ProvideAuthInterceptor$network_googlePlayReleaseFactory;
import com.dravilor.network.di.InterceptorModule_ProvideChuckerInterceptorFactory;
import com.dravilor.network.di.InterceptorModule_ProvideDeviceIdInterceptor$network_googlePlayReleaseFactory;
import com.dravilor.network.di.InterceptorModule_ProvideLegacyTokenUpdateInterceptor$network_googlePlayReleaseFactory;
import com.dravilor.network.di.InterceptorModule_ProvideLoggingInterceptor$network_googlePlayReleaseFactory;
import com.dravilor.network.di.InterceptorModule_ProvideStatusCodeInterceptorFactory;
import com.dravilor.network.di.OkHttpModule;
import com.dravilor.network.di.OkHttpModule_ProvideOkHttpAuthorized$network_googlePlayReleaseFactory;
import com.dravilor.network.di.OkHttpModule_ProvideOkHttpUnauthorized$network_googlePlayReleaseFactory;
import com.dravilor.network.di.RetrofitModule;
import com.dravilor.network.di.RetrofitModule_ProvideGson$network_googlePlayReleaseFactory;
import com.dravilor.network.di.RetrofitModule_ProvideRetrofitUnauthorized$network_googlePlayReleaseFactory;
import com.dravilor.network.di.RetrofitModule_ProvideRetrofitWithoutConverter$network_googlePlayReleaseFactory;
import com.dravilor.network.di.ServicesModule;
import com.dravilor.network.di.ServicesModule_ProvideJwtApiService$network_googlePlayReleaseFactory;
import com.dravilor.network.di.ServicesModule_ProvideLegacyTokenSwapService$network_googlePlayReleaseFactory;
import com.dravilor.network.di.TokenManagerModule;
import com.dravilor.network.di.TokenManagerModule_ProvideAccessTokenManager$network_googlePlayReleaseFactory;
import com.dravilor.network.di.TokenManagerModule_ProvideLegacyTokenManager$network_googlePlayReleaseFactory;
import com.dravilor.network.interceptor.IpakAuthInterceptor;
import com.dravilor.network.interceptor.IpakDeviceIdInterceptor;
import com.dravilor.network.interceptor.IpakLegacyTokenUpdateInterceptor;
import com.dravilor.network.manager.AccessTokenManager;
import com.dravilor.network.manager.IpakLegacyTokenManager;
import com.dravilor.network.service.JwtApiService;
import com.dravilor.network.service.LegacyTokenSwapService;
import com.dravilor.sessionmanager.api.SessionDataCleaner;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.calculate.CalculationInfoClient;
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.details.CalculationDetailsClient;
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo;
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails;
import iyb.alfainvest.insurance_app.remote.configInfo.client.ConfigInfoClient;
import iyb.alfainvest.insurance_app.remote.configInfo.remote.GetConfigInfo;
import iyb.alfainvest.insurance_app.remote.confirmation.client.ConfirmationInfoClient;
import iyb.alfainvest.insurance_app.remote.confirmation.remote.GetConfirmationInfo;
import iyb.alfainvest.insurance_app.remote.createInsurance.client.CreateInsuranceClient;
import iyb.alfainvest.insurance_app.remote.createInsurance.remote.GetCreateInsurance;
import iyb.alfainvest.insurance_app.remote.driverInfo.client.DriverInfoClient;
import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo;

import uz.tbm.antifraudmobilesdk.AntiFraudLibrary;

/**
 * Entry point that owns the component implementation.
 */
public final class DaggerAppComponent {

  /**
   * Holds one field per binding. Scoped bindings are wrapped in DoubleCheck, so the first get
   * creates the instance and later gets return it. Unscoped bindings create a new instance on
   * every get.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Unscoped, so each get builds a new pre-confirmation view model on the two scoped
     * confirmation data sources.
     */
    private Provider<InsurancePreConfirmationScreenVM>
        insurancePreConfirmationScreenVMProvider;
    /**
     * Wires every provider once, in dependency order. Each factory's create call copies the
     * current value of the fields passed to it, not a live reference. A provider must therefore be
     * assigned above any line that passes it on. Moving a line upward past its inputs hands null
     * to that factory, and the failure shows up only on the first get.
     */
    private void initialize(
        final ContextModule contextModuleParam,
        final AppModule appModuleParam,
        final ServicesModule servicesModuleParam,
        final InterceptorModule interceptorModuleParam,
        final OkHttpModule okHttpModuleParam,
        final RetrofitModule retrofitModuleParam,
        final TokenManagerModule tokenManagerModuleParam,
        final SocketModule socketModuleParam,
        final ServiceModule serviceModuleParam,
        final FingerprintModule fingerprintModuleParam,
        final UtilModule utilModuleParam,
        final UseCaseModule useCaseModuleParam,
        final DataBaseModule dataBaseModuleParam,
        final StorageModule storageModuleParam,
        final ProviderModule providerModuleParam,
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
      this.provideGson$network_googlePlayReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvideGson$network_googlePlayReleaseFactory.create(retrofitModuleParam));
      // This line is also where contextProvider is first assigned, through the nested assignment.
      // Nearly every later step reads that field, so it must stay the first use of the context. A
      // factory created while the field is still null would hold null.
      this.provideSharedPreferences$app_googlePlayReleaseProvider = DoubleCheck.provider(StorageModule_ProvideSharedPreferences$app_googlePlayReleaseFactory.create(storageModuleParam, contextProvider = ContextModule_ContextFactory.create(contextModuleParam)));
      // The antifraud manager is scoped, so token storage, the device-id interceptor, the
      // antifraud cleaner and the insurance view model all share the one instance.
      this.bindAntifraudManagerProvider = DoubleCheck.provider(AntifraudModule_Companion_BindAntifraudManagerFactory.create(contextProvider, (javax.inject.Provider) BuildConfigAntiFraudConfigProvider_Factory.create()));
      // The prefs util is unscoped, so each get creates a new one from the context.
      this.providePrefsUtilProvider = UtilModule_ProvidePrefsUtilFactory.create(utilModuleParam, contextProvider);
      this.localePrefUtilImplProvider = LocalePrefUtilImpl_Factory.create(provideSharedPreferencesProvider = UtilModule_ProvideSharedPreferencesFactory.create(utilModuleParam, contextProvider));
      // Prefs is not wrapped in DoubleCheck, so every get builds a new Prefs from the same prefs
      // util, Gson and locale prefs. Many consumers take this provider, including storage, the
      // base URL provider, the legacy token provider, the session manager and several view models.
      this.providePrefsProvider = AppModule_ProvidePrefsFactory.create(appModuleParam, providePrefsUtilProvider, provideGson$network_googlePlayReleaseProvider, (javax.inject.Provider) localePrefUtilImplProvider);
      // The local data source is scoped, and it is built on the unscoped Prefs provider. User
      // storage, the prefs cleaner and the balance hider sensor share the one data source.
      this.providesLocalDataSourceProvider = DoubleCheck.provider(LocalModule_ProvidesLocalDataSourceFactory.create(contextProvider, providePrefsProvider));
      this.provideUserStorage$app_googlePlayReleaseProvider = DoubleCheck.provider(StorageModule_ProvideUserStorage$app_googlePlayReleaseFactory.create(storageModuleParam, providePrefsProvider, providesLocalDataSourceProvider));
      this.provideTokenStorage$app_googlePlayReleaseProvider = DoubleCheck.provider(StorageModule_ProvideTokenStorage$app_googlePlayReleaseFactory.create(storageModuleParam, provideSharedPreferences$app_googlePlayReleaseProvider, bindAntifraudManagerProvider, provideUserStorage$app_googlePlayReleaseProvider));
      this.provideLoggingInterceptor$network_googlePlayReleaseProvider = DoubleCheck.provider(InterceptorModule_ProvideLoggingInterceptor$network_googlePlayReleaseFactory.create(interceptorModuleParam));
      this.deviceIdManagerImplProvider = DeviceIdManagerImpl_Factory.create(contextProvider);
      // The raw javax.inject.Provider casts here and elsewhere bridge generics. A Provider of an
      // implementation type is not a Provider of its interface in Java, so the raw cast lets the
      // factory accept it.
      this.localeManagerImplProvider = LocaleManagerImpl_Factory.create((javax.inject.Provider) localePrefUtilImplProvider);
      // The AntiFraudLibrary provider is assigned inside this call, so the library is wired before
      // the wrapper that receives it. Both are scoped, so the library is created at most once.
      this.provideAntifraudTelecomSdkWrapperProvider = DoubleCheck.provider(AntifraudTelecomModule_ProvideAntifraudTelecomSdkWrapperFactory.create(antifraudTelecomModuleParam, provideAntiFraudLibraryProvider = DoubleCheck.provider(AntifraudTelecomModule_ProvideAntiFraudLibraryFactory.create(antifraudTelecomModuleParam, contextProvider))));
      this.provideAnalyticsManagerProvider = UtilModule_ProvideAnalyticsManagerFactory.create(utilModuleParam, contextProvider);
      this.provideAntifraudTelecomManagerProvider = DoubleCheck.provider(AntifraudTelecomModule_ProvideAntifraudTelecomManagerFactory.create(antifraudTelecomModuleParam, provideAntifraudTelecomSdkWrapperProvider, provideAnalyticsManagerProvider));
      this.provideDeviceIdInterceptor$network_googlePlayReleaseProvider = DoubleCheck.provider(InterceptorModule_ProvideDeviceIdInterceptor$network_googlePlayReleaseFactory.create(interceptorModuleParam, bindAntifraudManagerProvider, (javax.inject.Provider) deviceIdManagerImplProvider, (javax.inject.Provider) localeManagerImplProvider, provideAntifraudTelecomManagerProvider));
      this.provideStatusCodeInterceptorProvider = DoubleCheck.provider(InterceptorModule_ProvideStatusCodeInterceptorFactory.create(interceptorModuleParam, provideGson$network_googlePlayReleaseProvider));
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(InterceptorModule_ProvideChuckerInterceptorFactory.create(interceptorModuleParam, contextProvider));
      // The unauthorized client takes logging, device-id, status-code and Chucker interceptors. It
      // has no auth or legacy-token interceptor.
      this.provideOkHttpUnauthorized$network_googlePlayReleaseProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttpUnauthorized$network_googlePlayReleaseFactory.create(okHttpModuleParam, provideLoggingInterceptor$network_googlePlayReleaseProvider, provideDeviceIdInterceptor$network_googlePlayReleaseProvider, provideStatusCodeInterceptorProvider, provideChuckerInterceptorProvider));
      // The app base URL provider is scoped and built from Prefs. Both Retrofit instances and the
      // insurance view model read it.
      this.provideBaseUrlApiProvider = DoubleCheck.provider(ProviderModule_ProvideBaseUrlApiProviderFactory.create(providerModuleParam, providePrefsProvider));
      this.provideJwtApiService$network_googlePlayReleaseProvider = DoubleCheck.provider(ServicesModule_ProvideJwtApiService$network_googlePlayReleaseFactory.create(servicesModuleParam, provideRetrofitUnauthorized$network_googlePlayReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitUnauthorized$network_googlePlayReleaseFactory.create(retrofitModuleParam, provideOkHttpUnauthorized$network_googlePlayReleaseProvider, provideBaseUrlApiProvider, provideGson$network_googlePlayReleaseProvider))));
      // The access token manager is scoped and built from token storage and the JWT service. The
      // auth interceptor relies on that single instance.
      this.provideAccessTokenManager$network_googlePlayReleaseProvider = DoubleCheck.provider(TokenManagerModule_ProvideAccessTokenManager$network_googlePlayReleaseFactory.create(tokenManagerModuleParam, provideTokenStorage$app_googlePlayReleaseProvider, provideJwtApiService$network_googlePlayReleaseProvider));
      this.provideLegacyTokenProvider = DoubleCheck.provider(ProviderModule_ProvideLegacyTokenProviderFactory.create(providerModuleParam, providePrefsProvider));
      this.analyticsCleanerProvider = AnalyticsCleaner_Factory.create(provideAnalyticsManagerProvider);
      this.antifraudCleanerProvider = AntifraudCleaner_Factory.create(bindAntifraudManagerProvider, provideAntifraudTelecomManagerProvider);
      this.prefsCleanerProvider = PrefsCleaner_Factory.create((javax.inject.Provider) localePrefUtilImplProvider, providePrefsProvider, providesLocalDataSourceProvider);
      this.providePinStorage$app_googlePlayReleaseProvider = DoubleCheck.provider(StorageModule_ProvidePinStorage$app_googlePlayReleaseFactory.create(storageModuleParam, provideSharedPreferences$app_googlePlayReleaseProvider));
      this.provideRoomDBProvider = DoubleCheck.provider(DataBaseModule_ProvideRoomDBFactory.create(dataBaseModuleParam, contextProvider));
      // The storage cleaner receives the same scoped token storage, pin storage and Room database
      // that the rest of the graph uses. On logout it works on the live instances, not copies.
      this.storageCleanerProvider = StorageCleaner_Factory.create(provideTokenStorage$app_googlePlayReleaseProvider, providePinStorage$app_googlePlayReleaseProvider, provideRoomDBProvider);
      // The root util is scoped, but the HCE use case built on it is not. The use-case cleaner
      // gets a new HCE use case whenever the cleaner is built.
      this.useCaseCleanerProvider = UseCaseCleaner_Factory.create(provideHceUseCaseProvider = UseCaseModule_ProvideHceUseCaseFactory.create(useCaseModuleParam, provideRootUtilProvider = DoubleCheck.provider(UtilModule_ProvideRootUtilFactory.create(utilModuleParam, contextProvider))));
      // The logout cleaners are collected into one set. SetFactory.builder(6, 0) is sized for six
      // single providers and no collection providers, so the first number should follow the count
      // of addProvider calls. The cleaners are unscoped, and the set is built when the scoped
      // SessionDataCleaner is first created.
      this.bindSessionDataCleanerProvider = DoubleCheck.provider(sessionDataCleanerImplProvider = SessionDataCleanerImpl_Factory.create(setOfLogoutCleanerProvider = SetFactory.builder(6, 0).addProvider(analyticsCleanerProvider).addProvider(antifraudCleanerProvider).addProvider(CookiesCleaner_Factory.create()).addProvider(prefsCleanerProvider).addProvider(storageCleanerProvider).addProvider(useCaseCleanerProvider).build()));
      // The session manager needs token storage, the legacy token provider, the data cleaner and
      // Prefs, all assigned above. The auth interceptor and the legacy-token update interceptor
      // both take it, so they must come after this line.
      this.bindSessionManagerProvider = DoubleCheck.provider(sessionManagerImplProvider = SessionManagerImpl_Factory.create(provideTokenStorage$app_googlePlayReleaseProvider, provideLegacyTokenProvider, bindSessionDataCleanerProvider, providePrefsProvider));
      this.provideAuthInterceptor$network_googlePlayReleaseProvider = DoubleCheck.provider(InterceptorModule_ProvideAuthInterceptor$network_googlePlayReleaseFactory.create(interceptorModuleParam, provideAccessTokenManager$network_googlePlayReleaseProvider, bindSessionManagerProvider));
      // Like the JWT service, the legacy token swap service sits on the unauthorized Retrofit. The
      // legacy token manager built from it feeds the update interceptor on the next line. Putting
      // that interceptor on this service's client would form the same cycle.
      this.provideLegacyTokenSwapService$network_googlePlayReleaseProvider = DoubleCheck.provider(ServicesModule_ProvideLegacyTokenSwapService$network_googlePlayReleaseFactory.create(servicesModuleParam, provideRetrofitUnauthorized$network_googlePlayReleaseProvider));
      this.provideLegacyTokenUpdateInterceptor$network_googlePlayReleaseProvider = DoubleCheck.provider(InterceptorModule_ProvideLegacyTokenUpdateInterceptor$network_googlePlayReleaseFactory.create(interceptorModuleParam, provideLegacyTokenManager$network_googlePlayReleaseProvider = DoubleCheck.provider(TokenManagerModule_ProvideLegacyTokenManager$network_googlePlayReleaseFactory.create(tokenManagerModuleParam, provideTokenStorage$app_googlePlayReleaseProvider, provideLegacyTokenSwapService$network_googlePlayReleaseProvider, provideLegacyTokenProvider)), bindSessionManagerProvider));
      this.provideSoftIdentificationFeatureProvider = SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureFactory.create(softIdentificationFeatureModuleParam, provideSoftIdentificationFeatureDependenciesProvider = DoubleCheck.provider(SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureDependenciesFactory.create(softIdentificationFeatureModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitWithoutConverter$network_googlePlayReleaseFactory.create(retrofitModuleParam, provideOkHttpAuthorized$network_googlePlayReleaseProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttpAuthorized$network_googlePlayReleaseFactory.create(okHttpModuleParam, provideAuthInterceptor$network_googlePlayReleaseProvider, provideLoggingInterceptor$network_googlePlayReleaseProvider, provideLegacyTokenUpdateInterceptor$network_googlePlayReleaseProvider, provideDeviceIdInterceptor$network_googlePlayReleaseProvider, provideChuckerInterceptorProvider, provideStatusCodeInterceptorProvider)), provideBaseUrlApiProvider, provideGson$network_googlePlayReleaseProvider)), providePrefsProvider, (javax.inject.Provider) localeManagerImplProvider)));
      // The feature starter factories and the deeplink navigator are unscoped and take no inputs.
      // The network error handler is scoped, so it receives its one set of them when first built.
      this.provideNetworkErrorHandlerProvider = DoubleCheck.provider(ManagerModule_Companion_ProvideNetworkErrorHandlerFactory.create(contextProvider, (javax.inject.Provider) ActiveSessionsFeatureStarterImpl_Factory.create(), (javax.inject.Provider) ChangePhoneFeatureStarterImpl_Factory.create(), (javax.inject.Provider) MyIdFeatureStarterImpl_Factory.create(), provideSoftIdentificationFeatureProvider, (javax.inject.Provider) OpenMainActivityFeatureStarterImpl_Factory.create(), bindSessionManagerProvider, provideAnalyticsManagerProvider, (javax.inject.Provider) DeeplinkNavigatorImpl_Factory.create(), providePrefsProvider));
      this.provideResUtilProvider = UtilModule_ProvideResUtilFactory.create(utilModuleParam, contextProvider, (javax.inject.Provider) localeManagerImplProvider);
      // The balance hider sensor is scoped. It is built from the unscoped res util, which in turn
      // takes the context and the locale manager.
      this.bindBalanceHiderSensorProvider = DoubleCheck.provider(UtilModule_BindBalanceHiderSensorFactory.create(utilModuleParam, contextProvider, providesLocalDataSourceProvider, provideResUtilProvider, provideAnalyticsManagerProvider));
      this.providePermissionsManagerProvider = DoubleCheck.provider(UtilModule_ProvidePermissionsManagerFactory.create(utilModuleParam));
      // The AlfaInvest HTTP client gets its own OkHttp with Chucker, auth, logging and status-code
      // interceptors. It has no device-id or legacy-token interceptor. The auth interceptor is the
      // same scoped instance the main authorized client uses.
      this.provideHttpClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideHttpClientFactory.create(provideOkHttpProvider = DoubleCheck.provider(AlfaInvestModule_ProvideOkHttpFactory.create(provideChuckerInterceptorProvider, provideAuthInterceptor$network_googlePlayReleaseProvider, provideLoggingInterceptor$network_googlePlayReleaseProvider, provideStatusCodeInterceptorProvider))));
      // The AlfaInvest base URL and header providers take no inputs and are scoped. Every
      // AlfaInvest client below is handed the same pair.
      this.provideBaseUrlProvider = DoubleCheck.provider(AlfaInvestModule_ProvideBaseUrlFactory.create());
      this.provideHeaderProvider = DoubleCheck.provider(AlfaInvestModule_ProvideHeaderFactory.create());
      this.providePersonInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePersonInfoFactory.create(providePersonInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePersonInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      // Screen view model providers are unscoped, so every get builds a new view model. The
      // AlfaInvest data sources they take are scoped and shared.
      this.addingDriverScreenVMProvider = AddingDriverScreenVM_Factory.create(providePersonInfoProvider);
      this.provideDriverInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideDriverInfoFactory.create(provideDriverInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideDriverInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.addingOwnerScreenVMProvider = AddingOwnerScreenVM_Factory.create(provideDriverInfoProvider);
      this.provideVehicleInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideVehicleInfoFactory.create(provideVehicleInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideVehicleInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.provideCalculatedInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCalculatedInfoFactory.create(provideCalculationInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCalculationInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.urlChangeProvider = DoubleCheck.provider(AlfaInvestModule_UrlChangeFactory.create());
      this.provideCalculationDetailsProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCalculationDetailsFactory.create(provideCalculationDetailsClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCalculationDetailsClientFactory.create(provideHttpClientProvider, urlChangeProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.addingVehicleScreenVMProvider = AddingVehicleScreenVM_Factory.create(provideVehicleInfoProvider, provideCalculatedInfoProvider, provideCalculationDetailsProvider);
      this.calculationScreenViewModelProvider = CalculationScreenViewModel_Factory.create(urlChangeProvider, provideCalculationDetailsProvider, provideCalculatedInfoProvider);
      this.provideUserInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideUserInfoFactory.create(provideUserInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideUserInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.checkIfDriverScreenVMProvider = CheckIfDriverScreenVM_Factory.create(provideUserInfoProvider, providePersonInfoProvider);
      this.provideOwnerVehiclesInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideOwnerVehiclesInfoFactory.create(provideOwnerVehiclesInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideOwnerVehiclesInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.checkIfOwnerScreenVMProvider = CheckIfOwnerScreenVM_Factory.create(provideOwnerVehiclesInfoProvider);
      this.driversScreenVMProvider = DriversScreenVM_Factory.create(provideDriverInfoProvider);
      this.providePaymentHistoryProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePaymentHistoryFactory.create(providePaymentHistoryClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePaymentHistoryClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.initialScreenVMProvider = InitialScreenVM_Factory.create(providePaymentHistoryProvider);
      this.provideConfigInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideConfigInfoFactory.create(provideConfigClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideConfigClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.insuranceScreenVMProvider = InsuranceScreenVM_Factory.create(provideConfigInfoProvider, provideHeaderProvider, provideBaseUrlProvider, provideBaseUrlApiProvider, providePrefsProvider, (javax.inject.Provider) deviceIdManagerImplProvider, bindAntifraudManagerProvider);
      this.ownerVehicleInfoScreenVMProvider = OwnerVehicleInfoScreenVM_Factory.create(provideVehicleInfoProvider, provideCalculationDetailsProvider, provideCalculatedInfoProvider);
      this.provideCreateInsuranceProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCreateInsuranceFactory.create(provideCreateInsuranceClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCreateInsuranceClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.userCardsLocalDataSourceImplProvider = UserCardsLocalDataSourceImpl_Factory.create(provideUserCardsDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideUserCardsDaoFactory.create(dataBaseModuleParam, provideRoomDBProvider)));
      this.fetchAllUserCardsUseCaseImplProvider = FetchAllUserCardsUseCaseImpl_Factory.create(userCardsRemoteDataSourceImplProvider = UserCardsRemoteDataSourceImpl_Factory.create(provideCardsApi$app_googlePlayReleaseProvider = ServiceModule_ProvideCardsApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider)), (javax.inject.Provider) userCardsLocalDataSourceImplProvider, providePrefsProvider);
      // The local data source and the fetch use case passed here are both unscoped. Each get of
      // this use case can receive its own instances of them.
      this.getUserCardsUseCaseImplProvider = GetUserCardsUseCaseImpl_Factory.create((javax.inject.Provider) userCardsLocalDataSourceImplProvider, (javax.inject.Provider) fetchAllUserCardsUseCaseImplProvider);
      this.paymentScreenVMProvider = PaymentScreenVM_Factory.create(provideCreateInsuranceProvider, (javax.inject.Provider) getUserCardsUseCaseImplProvider);
      this.providePreConfirmationInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePreConfirmationInfoFactory.create(providePreConfirmationInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePreConfirmationInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.provideConfirmationInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideConfirmationInfoFactory.create(provideConfirmationInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideConfirmationInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.insurancePreConfirmationScreenVMProvider = InsurancePreConfirmationScreenVM_Factory.create(providePreConfirmationInfoProvider, provideConfirmationInfoProvider);
    }

    private Provider<Context> contextProvider;

    private Provider<GetUserCardsUseCaseImpl>
        getUserCardsUseCaseImplProvider;

    private Provider<LegacyTokenProvider> provideLegacyTokenProvider;

    private Provider<HeadersProvider> provideHeaderProvider;

    private Provider<CalculationDetailsClient> provideCalculationDetailsClientProvider;

    private Provider<HCEUseCase> provideHceUseCaseProvider;

    private Provider<PrefsCleaner> prefsCleanerProvider;

    private Provider<JwtApiService> provideJwtApiService$network_googlePlayReleaseProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<FetchAllUserCardsUseCaseImpl>
        fetchAllUserCardsUseCaseImplProvider;

    private Provider<AntiFraudLibrary> provideAntiFraudLibraryProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider> provideBaseUrlProvider;

    private Provider<ConfirmationInfoClient> provideConfirmationInfoClientProvider;

    private Provider<AntifraudTelecomManager> provideAntifraudTelecomManagerProvider;

    private Provider<SessionDataCleaner> bindSessionDataCleanerProvider;

    private Provider<DriverInfoClient> provideDriverInfoClientProvider;

    private Provider<CreateInsuranceClient> provideCreateInsuranceClientProvider;

    private Provider<IpakAuthInterceptor> provideAuthInterceptor$network_googlePlayReleaseProvider;

    private Provider<ConfigInfoClient> provideConfigClientProvider;

    private Provider<GetCalculationDetails> provideCalculationDetailsProvider;

    private Provider<AntifraudTelecomSdkWrapper> provideAntifraudTelecomSdkWrapperProvider;

    private Provider<AntifraudCleaner> antifraudCleanerProvider;

    private Provider<GetCreateInsurance> provideCreateInsuranceProvider;

    private Provider<IpakDeviceIdInterceptor> provideDeviceIdInterceptor$network_googlePlayReleaseProvider;

    private Provider<GetConfirmationInfo> provideConfirmationInfoProvider;

    private Provider<HttpClient> provideHttpClientProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<GetDriverInfo> provideDriverInfoProvider;

    private Provider<IpakLegacyTokenUpdateInterceptor> provideLegacyTokenUpdateInterceptor$network_googlePlayReleaseProvider;

    private Provider<GetConfigInfo> provideConfigInfoProvider;

    private Provider<CalculationInfoClient> provideCalculationInfoClientProvider;

    private Provider<BaseUrlProvider> provideBaseUrlApiProvider;

    private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    private Provider<GetCalculationInfo> provideCalculatedInfoProvider;

    private Provider<LocaleManagerImpl> localeManagerImplProvider;

    private Provider<DeviceIdManagerImpl> deviceIdManagerImplProvider;

    private Provider<LocalePrefUtilImpl> localePrefUtilImplProvider;

    private Provider<AccessTokenManager> provideAccessTokenManager$network_googlePlayReleaseProvider;

    private Provider<AddingDriverScreenVM> addingDriverScreenVMProvider;

    private Provider<Gson> provideGson$network_googlePlayReleaseProvider;

    private Provider<IpakLegacyTokenManager> provideLegacyTokenManager$network_googlePlayReleaseProvider;

    private Provider<LegacyTokenSwapService> provideLegacyTokenSwapService$network_googlePlayReleaseProvider;

    private Provider<CalculationScreenViewModel> calculationScreenViewModelProvider;

    private Provider<AnalyticsCleaner> analyticsCleanerProvider;

    private Provider<AddingVehicleScreenVM> addingVehicleScreenVMProvider;

    private Provider<AddingOwnerScreenVM> addingOwnerScreenVMProvider;

    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<CheckIfDriverScreenVM> checkIfDriverScreenVMProvider;

    private Provider<CheckIfOwnerScreenVM> checkIfOwnerScreenVMProvider;

    private Provider<DriversScreenVM> driversScreenVMProvider;

    private Provider<InitialScreenVM> initialScreenVMProvider;

    private Provider<InsuranceScreenVM> insuranceScreenVMProvider;

    private Provider<OwnerVehicleInfoScreenVM> ownerVehicleInfoScreenVMProvider;

    private Provider<PaymentScreenVM> paymentScreenVMProvider;

    private Provider<CardsNewApi> provideCardsApi$app_googlePlayReleaseProvider;

  }
}
