package com.dravilor.mobile.di;

import com.dravilor.featurepin.api.CheckBiometricsEnabledUseCase;
import com.dravilor.featurepin.api.CheckBiometricsRejectedUseCase;
import com.dravilor.featurepin.api.CheckPinUseCase;
import com.dravilor.featurepin.api.CleanPinUseCase;
import com.dravilor.featurepin.api.HasPinUseCase;
import com.dravilor.featurepin.api.SavePinUseCase;
import com.dravilor.featurepin.api.SetBiometricsEnabledUseCase;
import com.dravilor.featurepin.api.SetBiometricsRejectedUseCase;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule;
import com.dravilor.mobile.di.feature.inquiry.InquiryFeatureModule;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureComponent;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule;
import com.dravilor.mobile.di.feature.pin.PinCodeComponent;
import com.dravilor.mobile.di.feature.pin.PinCodeViewModelFactory;
import com.dravilor.mobile.di.feature.pin.PinCodeViewModelFactory_Factory;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule;
import com.dravilor.mobile.di.module.ContextModule;
import com.dravilor.mobile.di.module.DataBaseModule;
import com.dravilor.mobile.di.module.FingerprintModule;
import com.dravilor.mobile.di.module.ProviderModule;
import com.dravilor.mobile.di.module.ServiceModule;
import com.dravilor.mobile.di.module.SocketModule;
import com.dravilor.mobile.di.module.StorageModule;
import com.dravilor.mobile.di.module.StubModule;
import com.dravilor.mobile.di.module.UseCaseModule;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule;
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity;
import com.dravilor.mobile.screen.auth.pin.PinCodeActivityViewModel;
import com.dravilor.mobile.screen.auth.pin.PinCodeActivityViewModel_Factory;
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity_MembersInjector;
import com.dravilor.mobile.screen.auth.splash.SplashActivity;
import com.dravilor.mobile.screen.auth.splash.SplashActivity_MembersInjector;
import com.dravilor.network.di.InterceptorModule;
import com.dravilor.network.di.OkHttpModule;
import com.dravilor.network.di.RetrofitModule;
import com.dravilor.network.di.ServicesModule;
import com.dravilor.network.di.TokenManagerModule;
import com.dravilor.pin.screen.PinCodeViewModel;
import com.dravilor.pin.screen.PinCodeViewModel_Factory;
import com.dravilor.pin.usecase.CheckBiometricsEnabledUseCaseImpl;
import com.dravilor.pin.usecase.CheckBiometricsEnabledUseCaseImpl_Factory;
import com.dravilor.pin.usecase.CheckBiometricsRejectedUseCaseImpl;
import com.dravilor.pin.usecase.CheckBiometricsRejectedUseCaseImpl_Factory;
import com.dravilor.pin.usecase.CheckPinUseCaseImpl;
import com.dravilor.pin.usecase.CheckPinUseCaseImpl_Factory;
import com.dravilor.pin.usecase.CleanPinUseCaseImpl;
import com.dravilor.pin.usecase.CleanPinUseCaseImpl_Factory;
import com.dravilor.pin.usecase.HasPinUseCaseImpl;
import com.dravilor.pin.usecase.HasPinUseCaseImpl_Factory;
import com.dravilor.pin.usecase.ResetPinAttemptsUseCaseImpl;
import com.dravilor.pin.usecase.ResetPinAttemptsUseCaseImpl_Factory;
import com.dravilor.pin.usecase.SavePinUseCaseImpl;
import com.dravilor.pin.usecase.SavePinUseCaseImpl_Factory;
import com.dravilor.pin.usecase.SetBiometricsEnabledUseCaseImpl;
import com.dravilor.pin.usecase.SetBiometricsEnabledUseCaseImpl_Factory;
import com.dravilor.pin.usecase.SetBiometricsRejectedUseCaseImpl;
import com.dravilor.pin.usecase.SetBiometricsRejectedUseCaseImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds and holds the app-wide object graph. The private constructor means no instance of this
 * outer class is ever made, and access goes only through builder().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Every call returns a new, empty Builder, and builders share no state.
   */
  public static com.dravilor.mobile.di.DaggerAppComponent.Builder builder() {
    return new com.dravilor.mobile.di.DaggerAppComponent.Builder();
  }

  /**
   * Collects the module instances that are passed in. A setter that is never called leaves its
   * field null, and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private ServicesModule servicesModule;

    private InterceptorModule interceptorModule;

    private OkHttpModule okHttpModule;

    private RetrofitModule retrofitModule;

    private TokenManagerModule tokenManagerModule;

    private SocketModule socketModule;

    private ServiceModule serviceModule;

    private AppModule appModule;

    private FingerprintModule fingerprintModule;

    private UtilModule utilModule;

    private UseCaseModule useCaseModule;

    private DataBaseModule dataBaseModule;

    private StorageModule storageModule;

    private ProviderModule providerModule;

    private AuthFeatureModule authFeatureModule;

    private OnboardingFeatureModule onboardingFeatureModule;

    private OtpFeatureModule otpFeatureModule;

    private SoftIdentificationFeatureModule softIdentificationFeatureModule;

    private CardListDialogFeatureModule cardListDialogFeatureModule;

    private SuccessPageFeatureModule successPageFeatureModule;

    private InquiryFeatureModule inquiryFeatureModule;

    private PdfViewerFeatureModule pdfViewerFeatureModule;

    private AntifraudTelecomModule antifraudTelecomModule;

    private BackendDrivenUiModule backendDrivenUiModule;

    private OtherFeatureModule otherFeatureModule;

    private QrScanFeatureModule qrScanFeatureModule;

    private Builder() {
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder contextModule(
        ContextModule contextModule) {
      // A null module is rejected right away with a NullPointerException, so no field here ever
      // holds null once its setter has been called.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder servicesModule(
        ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder interceptorModule(
        InterceptorModule interceptorModule) {
      this.interceptorModule = Preconditions.checkNotNull(interceptorModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder okHttpModule(
        OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder retrofitModule(
        RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder tokenManagerModule(
        TokenManagerModule tokenManagerModule) {
      this.tokenManagerModule = Preconditions.checkNotNull(tokenManagerModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder socketModule(
        SocketModule socketModule) {
      this.socketModule = Preconditions.checkNotNull(socketModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder serviceModule(
        ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder fingerprintModule(
        FingerprintModule fingerprintModule) {
      this.fingerprintModule = Preconditions.checkNotNull(fingerprintModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder useCaseModule(
        UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public com.dravilor.mobile.di.DaggerAppComponent.Builder stubModule(StubModule stubModule) {
      // The argument is still checked for null even though it is dropped afterwards.
      Preconditions.checkNotNull(stubModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder dataBaseModule(
        DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder storageModule(
        StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder providerModule(
        ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder authFeatureModule(
        AuthFeatureModule authFeatureModule) {
      this.authFeatureModule = Preconditions.checkNotNull(authFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder onboardingFeatureModule(
        OnboardingFeatureModule onboardingFeatureModule) {
      this.onboardingFeatureModule = Preconditions.checkNotNull(onboardingFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder otpFeatureModule(
        OtpFeatureModule otpFeatureModule) {
      this.otpFeatureModule = Preconditions.checkNotNull(otpFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder softIdentificationFeatureModule(
        SoftIdentificationFeatureModule softIdentificationFeatureModule) {
      this.softIdentificationFeatureModule = Preconditions.checkNotNull(softIdentificationFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder cardListDialogFeatureModule(
        CardListDialogFeatureModule cardListDialogFeatureModule) {
      this.cardListDialogFeatureModule = Preconditions.checkNotNull(cardListDialogFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder successPageFeatureModule(
        SuccessPageFeatureModule successPageFeatureModule) {
      this.successPageFeatureModule = Preconditions.checkNotNull(successPageFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder inquiryFeatureModule(
        InquiryFeatureModule inquiryFeatureModule) {
      this.inquiryFeatureModule = Preconditions.checkNotNull(inquiryFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder pdfViewerFeatureModule(
        PdfViewerFeatureModule pdfViewerFeatureModule) {
      this.pdfViewerFeatureModule = Preconditions.checkNotNull(pdfViewerFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder antifraudTelecomModule(
        AntifraudTelecomModule antifraudTelecomModule) {
      this.antifraudTelecomModule = Preconditions.checkNotNull(antifraudTelecomModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder backendDrivenUiModule(
        BackendDrivenUiModule backendDrivenUiModule) {
      this.backendDrivenUiModule = Preconditions.checkNotNull(backendDrivenUiModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder otherFeatureModule(
        OtherFeatureModule otherFeatureModule) {
      this.otherFeatureModule = Preconditions.checkNotNull(otherFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder qrScanFeatureModule(
        QrScanFeatureModule qrScanFeatureModule) {
      this.qrScanFeatureModule = Preconditions.checkNotNull(qrScanFeatureModule);
      return this;
    }
  }

  /**
   * Hands out PinCodeComponent instances that all hang off the same app component.
   */
  private static final class PinCodeComponentFactory implements PinCodeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PinCodeComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PinCodeComponent create() {
      // Each call builds a fresh subcomponent. Its DoubleCheck-cached use cases and view model
      // factory are therefore new per call, while anything taken from appComponentImpl is shared.
      return new PinCodeComponentImpl(appComponentImpl);
    }
  }

  /**
   * Pin-screen subcomponent. It owns the pin use cases and the view model factory for the pin
   * screens, and reaches into the parent for storage, analytics, prefs and tokens.
   */
  private static final class PinCodeComponentImpl implements PinCodeComponent {
    private Provider<CheckBiometricsEnabledUseCase> bindCheckBiometricsEnabledUseCaseImplProvider;

    private Provider<CheckBiometricsRejectedUseCase> bindCheckBiometricsRejectedUseCaseProvider;

    private Provider<CheckPinUseCase> bindCheckPinUseCaseProvider;

    private Provider<CleanPinUseCase> bindCleanPinUseCaseProvider;

    private Provider<HasPinUseCase> bindHasPinUseCaseProvider;

    private Provider<SavePinUseCase> bindSavePinUseCaseProvider;

    private Provider<SetBiometricsEnabledUseCase> bindSetBiometricsEnabledUseCaseProvider;

    private Provider<SetBiometricsRejectedUseCase> bindSetBiometricsRejectedUseCaseProvider;

    private Provider<CheckBiometricsEnabledUseCaseImpl> checkBiometricsEnabledUseCaseImplProvider;

    private Provider<CheckBiometricsRejectedUseCaseImpl> checkBiometricsRejectedUseCaseImplProvider;

    private Provider<CheckPinUseCaseImpl> checkPinUseCaseImplProvider;

    private Provider<CleanPinUseCaseImpl> cleanPinUseCaseImplProvider;

    private Provider<HasPinUseCaseImpl> hasPinUseCaseImplProvider;

    private Provider<PinCodeActivityViewModel> pinCodeActivityViewModelProvider;

    private Provider<PinCodeViewModelFactory> pinCodeViewModelFactoryProvider;

    private Provider pinCodeViewModelMapMapOfClassOfAndProviderOfViewModelProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<ResetPinAttemptsUseCaseImpl> resetPinAttemptsUseCaseImplProvider;

    private Provider<SavePinUseCaseImpl> savePinUseCaseImplProvider;

    private Provider<SetBiometricsEnabledUseCaseImpl> setBiometricsEnabledUseCaseImplProvider;

    private Provider<SetBiometricsRejectedUseCaseImpl> setBiometricsRejectedUseCaseImplProvider;

    private final PinCodeComponentImpl pinCodeComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PinCodeComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // The providers are wired once, during construction, so every field is set before inject()
      // can be called.
      initialize();
    }

    private void initialize() {
      // Each use case is wrapped in DoubleCheck, so the first get() builds it and every later
      // get() on this component returns that same instance. A second PinCodeComponent gets its own
      // set. All of these use cases read the one pin storage provider of the app component.
      bindSavePinUseCaseProvider = DoubleCheck.provider(savePinUseCaseImplProvider = SavePinUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider));
      bindCheckPinUseCaseProvider = DoubleCheck.provider(checkPinUseCaseImplProvider = CheckPinUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider));
      bindCleanPinUseCaseProvider = DoubleCheck.provider(cleanPinUseCaseImplProvider = CleanPinUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider));
      bindCheckBiometricsEnabledUseCaseImplProvider = DoubleCheck.provider(checkBiometricsEnabledUseCaseImplProvider = CheckBiometricsEnabledUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider));
      bindSetBiometricsEnabledUseCaseProvider = DoubleCheck.provider(setBiometricsEnabledUseCaseImplProvider = SetBiometricsEnabledUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider));
      bindCheckBiometricsRejectedUseCaseProvider = DoubleCheck.provider(checkBiometricsRejectedUseCaseImplProvider = CheckBiometricsRejectedUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider));
      bindSetBiometricsRejectedUseCaseProvider = DoubleCheck.provider(setBiometricsRejectedUseCaseImplProvider = SetBiometricsRejectedUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider));
      // This provider is not wrapped in DoubleCheck, so every get() builds a new
      // ResetPinAttemptsUseCaseImpl. It is the only pin use case here that is not cached.
      resetPinAttemptsUseCaseImplProvider = ResetPinAttemptsUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider);
      // The local keeps the cached HasPin provider so it can be passed in the ninth argument slot
      // below. The arguments are matched by position, not by type name, so they must keep the
      // parameter order of PinCodeViewModel_Factory.create.
      Provider provider = bindHasPinUseCaseProvider = DoubleCheck.provider(hasPinUseCaseImplProvider = HasPinUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider));
      // This has to run after every bind provider above is assigned. The factory captures the
      // field values at this moment, and a field that is still unassigned would be captured as
      // null. Because the view model provider is not cached, each get() builds a new
      // PinCodeViewModel, while the use cases inside it stay shared.
      pinCodeViewModelProvider = PinCodeViewModel_Factory.create(bindSavePinUseCaseProvider,
          bindCheckPinUseCaseProvider, bindCleanPinUseCaseProvider,
          bindCheckBiometricsEnabledUseCaseImplProvider, bindSetBiometricsEnabledUseCaseProvider,
          bindCheckBiometricsRejectedUseCaseProvider, bindSetBiometricsRejectedUseCaseProvider,
          (javax.inject.Provider) resetPinAttemptsUseCaseImplProvider, provider,
          appComponentImpl.provideAnalyticsManagerProvider, appComponentImpl.providePrefsProvider);
      // Like the pin view model, this is not cached, so each get() builds a new
      // PinCodeActivityViewModel. Its logout and access-token dependencies come from the app
      // component, not from this one.
      pinCodeActivityViewModelProvider = PinCodeActivityViewModel_Factory.create((javax.inject.Provider) appComponentImpl.logoutUseCaseImplProvider,
          appComponentImpl.provideAccessTokenManager$network_googlePlayReleaseProvider);
      // The map is sized for the two entries put below. Its keys are the view model classes the
      // factory looks up. A new view model for this screen needs its own put() and a matching
      // size. Only the factory itself is cached, and the map keeps the providers, not finished
      // instances.
      pinCodeViewModelFactoryProvider = DoubleCheck.provider(PinCodeViewModelFactory_Factory.create(pinCodeViewModelMapMapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(2)
          .put(PinCodeViewModel.class, pinCodeViewModelProvider)
          .put(PinCodeActivityViewModel.class, pinCodeActivityViewModelProvider).build()));
    }

    @Override
    public void inject(PinCodeActivity activity) {
      injectPinCodeActivity(activity);
    }

    /**
     * The base-class members are filled first and the PinCodeActivity members after, so both sets
     * are present before the activity uses either.
     */
    private PinCodeActivity injectPinCodeActivity(PinCodeActivity activity) {
      BaseActivity_MembersInjector.injectPrefs(activity, appComponentImpl.prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(activity,
          appComponentImpl.provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(activity, appComponentImpl.authUseCase());
      // The scheduler provider and the encoder util are fetched by calling the module method
      // directly at each injection. This component does not cache them.
      BaseActivity_MembersInjector.injectSchedulerProvider(activity,
          AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appComponentImpl.appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(activity, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(activity, appComponentImpl.reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(activity,
          UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(appComponentImpl.utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(activity,
          appComponentImpl.checkSecureDeviceUseCaseImpl());
      BaseActivity_MembersInjector.injectBalanceHiderSensor(activity,
          appComponentImpl.bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(activity, appComponentImpl.localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(activity,
          appComponentImpl.ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(activity,
          appComponentImpl.softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(activity,
          appComponentImpl.bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity,
          appComponentImpl.bindSessionManagerProvider.get());
      // Every PinCodeActivity injected through this component gets the same cached factory
      // instance.
      PinCodeActivity_MembersInjector.injectViewModelFactory(activity, pinCodeViewModelFactoryProvider.get());
      // The antifraud manager is handed to both the base-class setter and the subclass setter,
      // each through its own get() call on the same provider.
      PinCodeActivity_MembersInjector.injectAntifraudManager(activity,
          appComponentImpl.bindAntifraudManagerProvider.get());
      PinCodeActivity_MembersInjector.injectAccessTokenManager(activity,
          appComponentImpl.provideAccessTokenManager$network_googlePlayReleaseProvider.get());
      return activity;
    }
  }

  /**
   * Onboarding subcomponent. It holds no providers of its own and takes everything straight from
   * the app component at each injection.
   */
  private static final class OnboardingFeatureComponentImpl implements OnboardingFeatureComponent {
    private final OnboardingFeatureComponentImpl onboardingFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingFeatureComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity activity) {
      // The view model factory comes from the app component, not from PinCodeComponentImpl, so the
      // splash screen never sees the pin-screen view models.
      SplashActivity_MembersInjector.injectViewModelFactory(activity,
          appComponentImpl.viewModelFactoryProvider.get());
      // These feature APIs are asked for again on every injection, and nothing is kept in this
      // subcomponent.
      SplashActivity_MembersInjector.injectAuthFeatureApi(activity, appComponentImpl.authFeatureApi());
      SplashActivity_MembersInjector.injectOnbardingFeatureApi(activity, appComponentImpl.onboardingFeatureApi());
      return activity;
    }
  }
}
