package com.dravilor.mobile.di;

import android.content.SharedPreferences;
import com.google.android.play.core.review.ReviewManager;
import com.google.gson.Gson;
import com.seldetec.secure_settings.impl.IpakEmulatorDetectorImpl;
import com.seldetec.secure_settings.impl.network.CheckSecureDeviceUseCaseImpl;
import com.seldetec.secure_settings.impl.network.SecureApi;
import com.seldetec.secure_settings.impl.network.SecureRemoteDataSourceImpl;
import com.quavadex.app.LocaleManagerImpl;
import com.quavadex.app.LocalePrefUtilImpl;
import com.dravilor.AuthFeatureDependencies;
import com.dravilor.auth.api.AuthFeatureApi;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureDependencies;
import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.data.datasource.local.room.daos.UserCardsDao;
import com.dravilor.mobile.data.datasource.local.room.datasource.card.UserCardsLocalDataSourceImpl;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule_ProvideFeatureAuthFactory;
import com.dravilor.mobile.di.feature.inquiry.InquiryFeatureModule;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule_ProvideOnboardingFeatureFactory;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureFactory;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvidePrefsFactory;
import com.dravilor.mobile.di.module.AppModule_ProvideReviewManagerFactory;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule;
import com.dravilor.mobile.di.module.ContextModule;
import com.dravilor.mobile.di.module.ContextModule_ContextFactory;
import com.dravilor.mobile.di.module.DataBaseModule;
import com.dravilor.mobile.di.module.FingerprintModule;
import com.dravilor.mobile.di.module.ProviderModule;
import com.dravilor.mobile.di.module.ServiceModule;
import com.dravilor.mobile.di.module.ServiceModule_ProvideApiService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideSecureApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.SocketModule;
import com.dravilor.mobile.di.module.StorageModule;
import com.dravilor.mobile.di.module.UseCaseModule;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideAuthUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideCardsUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideCommonUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideInfoUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideLoansUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvidePaymentUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvidePersonalAccountsFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideTransferUseCaseFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_BindPdfCanvasDrawerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideAnalyticsManagerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideDateTimeUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideDimenUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidePermissionCheckerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidePrefsUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideReceiverUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideResUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideSharedPreferencesFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTypefaceUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesImageUtilFactory;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.WithdrawCashbackUseCaseImpl;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.WingsScreenViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.western.WesternViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.history.WesternUnionHistoryViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.WesternUnionReceiveViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.WesternUnionRecipientViewModel;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.usecase.cards.CardsUseCase;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.usecase.info.InfoUseCase;
import com.dravilor.mobile.usecase.loans.LoansUseCase;
import com.dravilor.mobile.usecase.payment.PaymentUseCase;
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCase;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.ReceiverUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TypefaceUtil;
import com.dravilor.mobile.util.image.ImageUtil;
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer;
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseImpl;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.network.di.InterceptorModule;
import com.dravilor.network.di.OkHttpModule;
import com.dravilor.network.di.RetrofitModule;
import com.dravilor.network.di.ServicesModule;
import com.dravilor.network.di.TokenManagerModule;
import com.dravilor.onboarding.api.OnboardingFeatureApi;
import com.dravilor.onboarding.impl.OnboardingFeatureDependencies;
import com.dravilor.permissions.api.PermissionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;
import com.aldavik.shared_pref.impl.PrefsUtil;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent {

  /**
   * Only DaggerAppComponent can construct this class, because the constructor is private. Helper
   * methods return new objects per call, while shared objects come from the Provider fields.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Provider fields are not final and stay null until the initialize steps assign them. Helpers
     * such as prefs() and api() call get() on them, so no helper may run before the constructor
     * has finished those steps.
     */
    private Provider<Gson> provideGson$network_googlePlayReleaseProvider;

    private Provider<Retrofit> provideRetrofitWithoutConverter$network_googlePlayReleaseProvider;

    private Provider<UserCardsDao> provideUserCardsDaoProvider;

    private Provider<AuthFeatureDependencies> provideAuthFeatureDependenciesProvider;

    /**
     * Holds OnboardingFeatureDependencies despite its name. onboardingFeatureApi() reads this
     * field, not provideAuthFeatureDependenciesProvider, and the two are not interchangeable.
     */
    private Provider<OnboardingFeatureDependencies> provideAuthFeatureDependenciesProvider2;

    private Provider<SoftIdentificationFeatureDependencies> provideSoftIdentificationFeatureDependenciesProvider;

    private Provider<PermissionManager> providePermissionsManagerProvider;

    private Provider<WingsScreenViewModel> wingsScreenViewModelProvider;

    private Provider<WithdrawCashbackUseCaseImpl> withdrawCashbackUseCaseImplProvider;

    private Provider<WesternUnionHistoryViewModel> westernUnionHistoryViewModelProvider;

    private Provider<WesternUnionReceiveViewModel> westernUnionReceiveViewModelProvider;

    private Provider<WesternUnionRecipientViewModel> westernUnionRecipientViewModelProvider;

    private Provider<WesternViewModel> westernViewModelProvider;

    private final AppModule appModule;

    private final UseCaseModule useCaseModule;

    private final ServiceModule serviceModule;

    private final UtilModule utilModule;

    private final ContextModule contextModule;

    /**
     * Points to this same instance, so anything handed this field refers back to the component
     * being built.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final SoftIdentificationFeatureModule softIdentificationFeatureModule;

    private final AuthFeatureModule authFeatureModule;

    private final OnboardingFeatureModule onboardingFeatureModule;

    private final PdfViewerFeatureModule pdfViewerFeatureModule;

    private final QrScanFeatureModule qrScanFeatureModule;

    private final SuccessPageFeatureModule successPageFeatureModule;

    /**
     * Modules not stored as fields, such as servicesModule, okHttpModule and retrofitModule, are
     * reachable only through the initialize steps.
     */
    private AppComponentImpl(ContextModule contextModuleParam, AppModule appModuleParam,
        ServicesModule servicesModule, InterceptorModule interceptorModule,
        OkHttpModule okHttpModule, RetrofitModule retrofitModule,
        TokenManagerModule tokenManagerModule, SocketModule socketModule,
        ServiceModule serviceModuleParam, FingerprintModule fingerprintModule,
        UtilModule utilModuleParam, UseCaseModule useCaseModuleParam, DataBaseModule dataBaseModule,
        StorageModule storageModule, ProviderModule providerModule, AuthFeatureModule authFeatureModule,
        OnboardingFeatureModule onboardingFeatureModule, OtpFeatureModule otpFeatureModule,
        SoftIdentificationFeatureModule softIdentificationFeatureModule,
        CardListDialogFeatureModule cardListDialogFeatureModule,
        SuccessPageFeatureModule successPageFeatureModule, InquiryFeatureModule inquiryFeatureModule,
        PdfViewerFeatureModule pdfViewerFeatureModule, AntifraudTelecomModule antifraudTelecomModule,
        BackendDrivenUiModule backendDrivenUiModule, OtherFeatureModule otherFeatureModule,
        QrScanFeatureModule qrScanFeatureModule) {

      // Module fields are assigned before any initialize step. The helper methods below
      // dereference these fields, so they must never be called before these assignments.
      this.appModule = appModuleParam;
      this.utilModule = utilModuleParam;
      this.contextModule = contextModuleParam;
      this.useCaseModule = useCaseModuleParam;
      this.serviceModule = serviceModuleParam;
      this.softIdentificationFeatureModule = softIdentificationFeatureModule;
      this.authFeatureModule = authFeatureModule;
      this.onboardingFeatureModule = onboardingFeatureModule;
      this.qrScanFeatureModule = qrScanFeatureModule;
      this.successPageFeatureModule = successPageFeatureModule;
      this.pdfViewerFeatureModule = pdfViewerFeatureModule;
      // The five initialize steps run in this order, after every module field is set. A provider
      // stored by one step may be read by a later one, so reordering or merging them can leave a
      // field null when it is first used.
      initialize(contextModuleParam, appModuleParam, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModuleParam, fingerprintModule, utilModuleParam, useCaseModuleParam, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
      initialize2(contextModuleParam, appModuleParam, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModuleParam, fingerprintModule, utilModuleParam, useCaseModuleParam, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
      initialize3(contextModuleParam, appModuleParam, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModuleParam, fingerprintModule, utilModuleParam, useCaseModuleParam, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
      initialize4(contextModuleParam, appModuleParam, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModuleParam, fingerprintModule, utilModuleParam, useCaseModuleParam, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
      initialize5(contextModuleParam, appModuleParam, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModuleParam, fingerprintModule, utilModuleParam, useCaseModuleParam, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
    }

    private PrefsUtil prefsUtil() {
      return UtilModule_ProvidePrefsUtilFactory.providePrefsUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    private SharedPreferences sharedPreferences() {
      return UtilModule_ProvideSharedPreferencesFactory.provideSharedPreferences(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    /**
     * Built with new on every call, so prefs() and localeManagerImpl() never share one
     * LocalePrefUtilImpl. Whatever they have in common comes only through the SharedPreferences
     * each one is given.
     */
    private LocalePrefUtilImpl localePrefUtilImpl() {
      return new LocalePrefUtilImpl(sharedPreferences());
    }

    /**
     * One call makes a PrefsUtil, asks the factory for SharedPreferences, builds a new
     * LocalePrefUtilImpl and calls get() on the Gson provider. authUseCase(), infoUseCase() and
     * imageUtil() repeat all of this each time they are called.
     */
    private Prefs prefs() {
      return AppModule_ProvidePrefsFactory.providePrefs(appModule, prefsUtil(), provideGson$network_googlePlayReleaseProvider.get(), localePrefUtilImpl());
    }

    /**
     * Api and SecureApi are both created from the Retrofit returned by the same converter-less
     * provider. Any change to that provider affects both services.
     */
    private Api api() {
      return ServiceModule_ProvideApiService$app_googlePlayReleaseFactory.provideApiService$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
    }

    /**
     * The scheduler provider and encoder util are requested from their factories on every call
     * rather than held in a field. Each call also rebuilds the whole prefs() chain.
     */
    private AuthUseCase authUseCase() {
      return UseCaseModule_ProvideAuthUseCaseFactory.provideAuthUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule), prefs());
    }

    private AnalyticsManager analyticsManager() {
      return UtilModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    private ReviewManager reviewManager() {
      return AppModule_ProvideReviewManagerFactory.provideReviewManager(appModule, ContextModule_ContextFactory.context(contextModule));
    }

    private SecureApi secureApi() {
      return ServiceModule_ProvideSecureApi$app_googlePlayReleaseFactory.provideSecureApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
    }

    private SecureRemoteDataSourceImpl secureRemoteDataSourceImpl() {
      return new SecureRemoteDataSourceImpl(secureApi());
    }

    /**
     * Each call builds a fresh SecureApi, SecureRemoteDataSourceImpl and
     * CheckSecureDeviceUseCaseImpl. No part of this chain is reused between callers.
     */
    private CheckSecureDeviceUseCaseImpl checkSecureDeviceUseCaseImpl() {
      return new CheckSecureDeviceUseCaseImpl(secureRemoteDataSourceImpl());
    }

    private LocaleManagerImpl localeManagerImpl() {
      return new LocaleManagerImpl(localePrefUtilImpl());
    }

    private IpakEmulatorDetectorImpl ipakEmulatorDetectorImpl() {
      // A new detector is created per call with the context from ContextModule. No instance is
      // kept by this class.
      return new IpakEmulatorDetectorImpl(ContextModule_ContextFactory.context(contextModule));
    }

    private SoftIdentificationFeatureApi softIdentificationFeatureApi() {
      // Takes its dependencies from the soft identification provider. That field must be assigned
      // before the first call.
      return SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureFactory.provideSoftIdentificationFeature(softIdentificationFeatureModule, provideSoftIdentificationFeatureDependenciesProvider.get());
    }

    private ResUtil resUtil() {
      // ResUtil takes a LocaleManagerImpl, so dateTimeUtil(), imageUtil() and the PDF use cases
      // all depend on the LocalePrefUtilImpl chain through it.
      return UtilModule_ProvideResUtilFactory.provideResUtil(utilModule, ContextModule_ContextFactory.context(contextModule), localeManagerImpl());
    }

    private DateTimeUtil dateTimeUtil() {
      return UtilModule_ProvideDateTimeUtilFactory.provideDateTimeUtil(utilModule, ContextModule_ContextFactory.context(contextModule), resUtil());
    }

    private DimenUtil dimenUtil() {
      return UtilModule_ProvideDimenUtilFactory.provideDimenUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    private ImageUtil imageUtil() {
      // Pulls in both the ResUtil chain and the prefs() chain. One call therefore also triggers a
      // get() on the Gson provider.
      return UtilModule_ProvidesImageUtilFactory.providesImageUtil(utilModule, ContextModule_ContextFactory.context(contextModule), resUtil(), prefs());
    }

    private AuthFeatureApi authFeatureApi() {
      // Takes its dependencies from provideAuthFeatureDependenciesProvider. That field must be
      // assigned before the first call.
      return AuthFeatureModule_ProvideFeatureAuthFactory.provideFeatureAuth(authFeatureModule, provideAuthFeatureDependenciesProvider.get());
    }

    private OnboardingFeatureApi onboardingFeatureApi() {
      return OnboardingFeatureModule_ProvideOnboardingFeatureFactory.provideOnboardingFeature(onboardingFeatureModule, provideAuthFeatureDependenciesProvider2.get());
    }

    private MyPermissionChecker myPermissionChecker() {
      // Reads providePermissionsManagerProvider. receiverUtil() goes through this method, so it
      // needs that provider assigned as well.
      return UtilModule_ProvidePermissionCheckerFactory.providePermissionChecker(utilModule, providePermissionsManagerProvider.get());
    }

    private InfoUseCase infoUseCase() {
      return UseCaseModule_ProvideInfoUseCaseFactory.provideInfoUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), prefs());
    }

    private TypefaceUtil typefaceUtil() {
      return UtilModule_ProvideTypefaceUtilFactory.provideTypefaceUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    private CardsUseCase cardsUseCase() {
      return UseCaseModule_ProvideCardsUseCaseFactory.provideCardsUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private LoansUseCase loansUseCase() {
      return UseCaseModule_ProvideLoansUseCaseFactory.provideLoansUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private PaymentUseCase paymentUseCase() {
      return UseCaseModule_ProvidePaymentUseCaseFactory.providePaymentUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private TransferUseCase transferUseCase() {
      return UseCaseModule_ProvideTransferUseCaseFactory.provideTransferUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private CommonUseCase commonUseCase() {
      return UseCaseModule_ProvideCommonUseCaseFactory.provideCommonUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private PersonalAccountsUseCase personalAccountsUseCase() {
      return UseCaseModule_ProvidePersonalAccountsFactory.providePersonalAccounts(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private UserCardsLocalDataSourceImpl userCardsLocalDataSourceImpl() {
      // Calls get() on the DAO provider on every call. updateLocalBalanceUseCaseImpl() wraps a new
      // data source around whatever the provider returns.
      return new UserCardsLocalDataSourceImpl(provideUserCardsDaoProvider.get());
    }

    private UpdateLocalBalanceUseCaseImpl updateLocalBalanceUseCaseImpl() {
      return new UpdateLocalBalanceUseCaseImpl(userCardsLocalDataSourceImpl());
    }

    private PdfCanvasDrawer pdfCanvasDrawer() {
      return UtilModule_BindPdfCanvasDrawerFactory.bindPdfCanvasDrawer(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    private GetTransferDetailsAsPdfUseCaseImpl getTransferDetailsAsPdfUseCaseImpl() {
      // ResUtil is built twice per call here, once directly and once inside dateTimeUtil(). One
      // call therefore creates two ResUtil, two LocaleManagerImpl and two LocalePrefUtilImpl
      // objects.
      return new GetTransferDetailsAsPdfUseCaseImpl(resUtil(), ContextModule_ContextFactory.context(contextModule), pdfCanvasDrawer(), dateTimeUtil());
    }

    private GetChequeAsPdfUseCaseImpl getChequeAsPdfUseCaseImpl() {
      // Only one ResUtil chain is built per call, through dateTimeUtil(). The transfer-details
      // variant builds two.
      return new GetChequeAsPdfUseCaseImpl(ContextModule_ContextFactory.context(contextModule), dateTimeUtil());
    }

    private ReceiverUtil receiverUtil() {
      return UtilModule_ProvideReceiverUtilFactory.provideReceiverUtil(utilModule, myPermissionChecker());
    }
  }
}
