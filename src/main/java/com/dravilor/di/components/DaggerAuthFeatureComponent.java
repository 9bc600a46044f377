/*
 * Wires the authentication feature's objects together with Dagger's provider helpers. A Builder
 * takes an optional OtpModule and a required AuthFeatureDependencies, then builds the component
 * implementation. Its constructor runs initialize once, chaining providers from the external
 * dependencies through API services, data sources and use cases up to view models. Six view models
 * are put into a class-keyed map behind one cached ViewModelFactory, and injectAuthFeatureActivity
 * hands the activity its members. Only the RuntimeAuthDataHolder and ViewModelFactory providers
 * are wrapped in DoubleCheck, so each component keeps one of each; the other providers here are
 * not cached.
 */
package com.dravilor.di.components;

import com.dravilor.AuthFeatureDependencies;
import com.dravilor.AuthFeatureStarterImpl;
import com.dravilor.AuthOtpRequestHandler;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager;
import com.dravilor.auth.api.AuthFeatureStarter;
import com.dravilor.auth.api.usecase.RequestOtpUseCase;
import com.dravilor.auth.api.usecase.SubmitOtpUseCase;
import com.dravilor.datasource.AuthByPhoneDataSourceImpl;
import com.dravilor.datasource.AuthByPhoneDataSourceImpl_Factory;
import com.dravilor.datasource.AuthLoginDataSourceImpl;
import com.dravilor.datasource.AuthLoginDataSourceImpl_Factory;
import com.dravilor.datasource.OneLinkDataSourceImpl;
import com.dravilor.datasource.OneLinkDataSourceImpl_Factory;
import com.dravilor.di.modules.AuthFeatureModule_ProvideAuthApiServiceFactory;
import com.dravilor.di.modules.AuthFeatureModule_ProvideOtpApiServiceFactory;
import com.dravilor.di.modules.AuthFeatureModule_ProvideSubmitOneLinkApiServiceFactory;
import com.dravilor.di.modules.OtpModule;
import com.dravilor.di.modules.OtpModule_ProvideRequestOtpUseCaseFactory;
import com.dravilor.di.modules.OtpModule_ProvideSubmitOtpUseCaseFactory;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase;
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
import com.dravilor.pinstorage.api.PinStorage;
import com.dravilor.service.AuthApiService;
import com.dravilor.service.OneLinkApiService;
import com.dravilor.service.OtpApiService;
import com.dravilor.session.RuntimeAuthDataHolder;
import com.dravilor.session.RuntimeAuthDataHolder_Factory;
import com.dravilor.sessionmanager.api.SessionManager;
import com.dravilor.tokenstorage.TokenStorage;
import com.dravilor.ui.activity.AuthFeatureActivity;
import com.dravilor.ui.activity.AuthFeatureActivity_MembersInjector;
import com.dravilor.ui.nav.AuthNavigationViewModel;
import com.dravilor.ui.nav.AuthNavigationViewModel_Factory;
import com.dravilor.ui.screens.changeapilevel.ChangeApiLevelViewModel;
import com.dravilor.ui.screens.changeapilevel.ChangeApiLevelViewModel_Factory;
import com.dravilor.ui.screens.createpassword.CreatePasswordViewModel;
import com.dravilor.ui.screens.createpassword.CreatePasswordViewModel_Factory;
import com.dravilor.ui.screens.enterpassword.EnterPasswordViewModel_Factory;
import com.dravilor.ui.screens.enterpassword.factory.EnterPasswordViewModelFactory;
import com.dravilor.ui.screens.enterpassword.factory.EnterPasswordViewModelFactory_Impl;
import com.dravilor.ui.screens.phonesubmit.PhoneSubmitScreenViewModel;
import com.dravilor.ui.screens.phonesubmit.PhoneSubmitScreenViewModel_Factory;
import com.dravilor.ui.screens.repeatpassword.RepeatPasswordViewModel;
import com.dravilor.ui.screens.repeatpassword.RepeatPasswordViewModel_Factory;
import com.dravilor.usecase.AuthLoginUseCaseImpl;
import com.dravilor.usecase.AuthLoginUseCaseImpl_Factory;
import com.dravilor.usecase.AuthSubmitPhoneUseCaseImpl;
import com.dravilor.usecase.AuthSubmitPhoneUseCaseImpl_Factory;
import com.dravilor.usecase.PasswordSubmitUseCaseImpl;
import com.dravilor.usecase.PasswordSubmitUseCaseImpl_Factory;
import com.dravilor.usecase.RecreateUserUseCaseImpl;
import com.dravilor.usecase.RecreateUserUseCaseImpl_Factory;
import com.dravilor.usecase.ResetPasswordUseCaseImpl;
import com.dravilor.usecase.ResetPasswordUseCaseImpl_Factory;
import com.dravilor.usecase.SubmitOneLinkUseCaseImpl;
import com.dravilor.usecase.SubmitOneLinkUseCaseImpl_Factory;
import com.dravilor.usecase.UserInfoUseCaseImpl;
import com.dravilor.usecase.UserInfoUseCaseImpl_Factory;
import com.dravilor.userstorage.UserStorage;
import com.dravilor.utils.ViewModelFactory;
import com.dravilor.utils.ViewModelFactory_Factory;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * These suppressions cover the raw Provider and javax.inject.Provider casts in initialize, which
 * adapt each implementation provider to the type its consumer's factory expects.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAuthFeatureComponent {
  // The outer class is never instantiated; callers reach the component only through builder().
  private DaggerAuthFeatureComponent() {
  }

  // Each call returns a new, empty Builder, so settings from one build are never carried into
  // another caller's builder.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null unless otpModule(...) is called; build() then fills in a default instance.
     */
    private OtpModule otpModule;

    /**
     * Required: build() fails if this was never set.
     */
    private AuthFeatureDependencies authFeatureDependencies;

    private Builder() {
    }

    /**
     * A null argument is rejected at once with an exception, so null cannot be used to ask for the
     * default module; to get the default, skip this call.
     */
    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * Null is rejected here too, so the only way to reach build() without dependencies is never
     * calling this setter, which build() then reports.
     */
    public Builder authFeatureDependencies(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = Preconditions.checkNotNull(authFeatureDependencies);
      return this;
    }

    /**
     * Each call creates a new component. The default OtpModule is stored back into the builder
     * field, so a second build() on the same builder reuses that module instance instead of making
     * another.
     */
    public AuthFeatureComponent build() {
      if (otpModule == null) {
        this.otpModule = new OtpModule();
      }
      // Throws IllegalStateException naming AuthFeatureDependencies when the setter was never
      // called, before any provider is created.
      Preconditions.checkBuilderRequirement(authFeatureDependencies, AuthFeatureDependencies.class);
      return new AuthFeatureComponentImpl(otpModule, authFeatureDependencies);
    }
  }

  // Holds one provider per binding. The providers are filled in by initialize at construction and
  // are not reassigned afterwards.
  private static final class AuthFeatureComponentImpl extends AuthFeatureComponent {
    private final AuthFeatureDependencies authFeatureDependencies;

    private final AuthFeatureComponentImpl authFeatureComponentImpl = this;

    private final OtpModule otpModule;

    /**
     * Reads Retrofit from the dependencies on every get(). Both the auth and one-link API service
     * factories depend on it.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<AuthApiService> provideAuthApiServiceProvider;

    private Provider<AuthByPhoneDataSourceImpl> authByPhoneDataSourceImplProvider;

    private Provider<AuthSubmitPhoneUseCaseImpl> authSubmitPhoneUseCaseImplProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider;

    private Provider<Prefs> prefsProvider;

    private Provider<PhoneSubmitScreenViewModel> phoneSubmitScreenViewModelProvider;

    private Provider<CreatePasswordViewModel> createPasswordViewModelProvider;

    /**
     * Becomes a DoubleCheck provider in initialize, so every consumer in this component shares one
     * RuntimeAuthDataHolder.
     */
    private Provider<RuntimeAuthDataHolder> runtimeAuthDataHolderProvider;

    private Provider<UserStorage> userStorageProvider;

    private Provider<PasswordSubmitUseCaseImpl> passwordSubmitUseCaseImplProvider;

    private Provider<AntifraudManager> antifraudManagerProvider;

    private Provider<RepeatPasswordViewModel> repeatPasswordViewModelProvider;

    private Provider<PinStorage> pinStorageProvider;

    private Provider<SavePinUseCaseImpl> savePinUseCaseImplProvider;

    private Provider<CheckPinUseCaseImpl> checkPinUseCaseImplProvider;

    private Provider<CleanPinUseCaseImpl> cleanPinUseCaseImplProvider;

    private Provider<CheckBiometricsEnabledUseCaseImpl> checkBiometricsEnabledUseCaseImplProvider;

    private Provider<SetBiometricsEnabledUseCaseImpl> setBiometricsEnabledUseCaseImplProvider;

    private Provider<CheckBiometricsRejectedUseCaseImpl> checkBiometricsRejectedUseCaseImplProvider;

    private Provider<SetBiometricsRejectedUseCaseImpl> setBiometricsRejectedUseCaseImplProvider;

    private Provider<ResetPinAttemptsUseCaseImpl> resetPinAttemptsUseCaseImplProvider;

    private Provider<HasPinUseCaseImpl> hasPinUseCaseImplProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<AuthLoginDataSourceImpl> authLoginDataSourceImplProvider;

    private Provider<UserInfoUseCaseImpl> userInfoUseCaseImplProvider;

    private Provider<TokenStorage> tokenStorageProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider;

    private Provider<OneLinkDataSourceImpl> oneLinkDataSourceImplProvider;

    private Provider<OneLinkApiService> provideSubmitOneLinkApiServiceProvider;

    private Provider<SubmitOneLinkUseCaseImpl> submitOneLinkUseCaseImplProvider;

    private Provider<AuthNavigationViewModel> authNavigationViewModelProvider;

    private Provider<ChangeApiLevelViewModel> changeApiLevelViewModelProvider;

    /**
     * Raw type because the map mixes six view model classes. It is keyed by view model class and
     * only feeds ViewModelFactory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<AuthLoginUseCaseImpl> authLoginUseCaseImplProvider;

    private Provider<RecreateUserUseCaseImpl> recreateUserUseCaseImplProvider;

    private Provider<ResetPasswordUseCaseImpl> resetPasswordUseCaseImplProvider;

    /**
     * Holds the factory object itself rather than a Provider, because it is passed to
     * EnterPasswordViewModelFactory_Impl.createFactoryProvider and not injected as a dependency.
     */
    private EnterPasswordViewModel_Factory enterPasswordViewModelProvider;

    private Provider<EnterPasswordViewModelFactory> enterPasswordViewModelFactoryProvider;

    /**
     * Both fields are assigned before initialize runs. initialize itself uses only its parameters,
     * but the later OTP helpers read the otpModule and authFeatureDependencies fields.
     */
    private AuthFeatureComponentImpl(OtpModule otpModuleParam,
        AuthFeatureDependencies authFeatureDependenciesParam) {
      this.authFeatureDependencies = authFeatureDependenciesParam;
      this.otpModule = otpModuleParam;
      initialize(otpModuleParam, authFeatureDependenciesParam);

    }

    /**
     * Not cached: each call asks the dependencies for Retrofit again and builds an OtpApiService
     * through the module method. If retrofit() returns null, checkNotNullFromComponent throws a
     * NullPointerException.
     */
    private OtpApiService otpApiService() {
      return AuthFeatureModule_ProvideOtpApiServiceFactory.provideOtpApiService(Preconditions.checkNotNullFromComponent(authFeatureDependencies.retrofit()));
    }

    /**
     * Calls otpApiService() on its own, so the module's service method runs once for this use
     * case.
     */
    private SubmitOtpUseCase submitOtpUseCase() {
      return OtpModule_ProvideSubmitOtpUseCaseFactory.provideSubmitOtpUseCase(otpModule, otpApiService());
    }

    /**
     * Also calls otpApiService() on its own, so one authOtpRequestHandler() call runs the service
     * method twice, once per use case.
     */
    private RequestOtpUseCase requestOtpUseCase() {
      return OtpModule_ProvideRequestOtpUseCaseFactory.provideRequestOtpUseCase(otpModule, otpApiService());
    }

    /**
     * A new handler is built on every activity injection. It takes the two OTP use cases plus
     * analytics, telecom antifraud and antifraud managers, each null-checked as it is read from
     * the dependencies.
     */
    private AuthOtpRequestHandler authOtpRequestHandler() {
      return new AuthOtpRequestHandler(submitOtpUseCase(), requestOtpUseCase(), Preconditions.checkNotNullFromComponent(authFeatureDependencies.analyticsManager()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.antifraudTelecomManager()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.antifraudManager()));
    }

    /**
     * Order matters: each provider must be assigned before a later factory receives it, or that
     * factory would capture a null. For example, retrofitProvider must exist before both API
     * service providers, and pinStorageProvider before the nine PIN use case providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OtpModule otpModuleParam,
        final AuthFeatureDependencies authFeatureDependenciesParam) {
      // Reading is lazy: constructing the component does not call any dependency method; calls
      // happen only when a provider's get() runs.
      this.retrofitProvider = new RetrofitProvider(authFeatureDependenciesParam);
      this.provideAuthApiServiceProvider = AuthFeatureModule_ProvideAuthApiServiceFactory.create(retrofitProvider);
      // This data source provider is shared by the phone-submit use case here and the
      // password-submit use case further down.
      this.authByPhoneDataSourceImplProvider = AuthByPhoneDataSourceImpl_Factory.create(provideAuthApiServiceProvider);
      // Raw cast so the implementation provider can be passed where the factory expects a provider
      // of a wider type.
      this.authSubmitPhoneUseCaseImplProvider = AuthSubmitPhoneUseCaseImpl_Factory.create((Provider) authByPhoneDataSourceImplProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(authFeatureDependenciesParam);
      this.getOfferByCodeUseCaseProvider = new GetOfferByCodeUseCaseProvider(authFeatureDependenciesParam);
      this.prefsProvider = new PrefsProvider(authFeatureDependenciesParam);
      // The phone-submit view model combines the phone-submit use case with analytics, offer
      // lookup by code, and prefs, all read lazily.
      this.phoneSubmitScreenViewModelProvider = PhoneSubmitScreenViewModel_Factory.create((javax.inject.Provider) authSubmitPhoneUseCaseImplProvider, analyticsManagerProvider, getOfferByCodeUseCaseProvider, prefsProvider);
      this.createPasswordViewModelProvider = CreatePasswordViewModel_Factory.create(analyticsManagerProvider);
      // DoubleCheck caches the first instance, so PasswordSubmitUseCaseImpl,
      // AuthNavigationViewModel and AuthLoginUseCaseImpl all get the same holder for this
      // component's lifetime.
      this.runtimeAuthDataHolderProvider = DoubleCheck.provider(RuntimeAuthDataHolder_Factory.create());
      this.userStorageProvider = new UserStorageProvider(authFeatureDependenciesParam);
      // Password submission reuses the by-phone data source, the shared runtime holder and user
      // storage, so data it places in the holder is visible to the other holders of that instance.
      this.passwordSubmitUseCaseImplProvider = PasswordSubmitUseCaseImpl_Factory.create((javax.inject.Provider) authByPhoneDataSourceImplProvider, runtimeAuthDataHolderProvider, userStorageProvider);
      this.antifraudManagerProvider = new AntifraudManagerProvider(authFeatureDependenciesParam);
      this.repeatPasswordViewModelProvider = RepeatPasswordViewModel_Factory.create((javax.inject.Provider) passwordSubmitUseCaseImplProvider, analyticsManagerProvider, antifraudManagerProvider);
      // One PinStorage provider feeds all nine PIN and biometrics use cases below, and each reads
      // the storage from the dependencies when built.
      this.pinStorageProvider = new PinStorageProvider(authFeatureDependenciesParam);
      this.savePinUseCaseImplProvider = SavePinUseCaseImpl_Factory.create(pinStorageProvider);
      this.checkPinUseCaseImplProvider = CheckPinUseCaseImpl_Factory.create(pinStorageProvider);
      this.cleanPinUseCaseImplProvider = CleanPinUseCaseImpl_Factory.create(pinStorageProvider);
      this.checkBiometricsEnabledUseCaseImplProvider = CheckBiometricsEnabledUseCaseImpl_Factory.create(pinStorageProvider);
      this.setBiometricsEnabledUseCaseImplProvider = SetBiometricsEnabledUseCaseImpl_Factory.create(pinStorageProvider);
      this.checkBiometricsRejectedUseCaseImplProvider = CheckBiometricsRejectedUseCaseImpl_Factory.create(pinStorageProvider);
      this.setBiometricsRejectedUseCaseImplProvider = SetBiometricsRejectedUseCaseImpl_Factory.create(pinStorageProvider);
      this.resetPinAttemptsUseCaseImplProvider = ResetPinAttemptsUseCaseImpl_Factory.create(pinStorageProvider);
      this.hasPinUseCaseImplProvider = HasPinUseCaseImpl_Factory.create(pinStorageProvider);
      // Nine PIN use cases plus analytics and prefs, in the order PinCodeViewModel_Factory.create
      // declares. Swapping two providers of compatible raw type would compile but wire the wrong
      // use case.
      this.pinCodeViewModelProvider = PinCodeViewModel_Factory.create((javax.inject.Provider) savePinUseCaseImplProvider, (javax.inject.Provider) checkPinUseCaseImplProvider, (javax.inject.Provider) cleanPinUseCaseImplProvider, (javax.inject.Provider) checkBiometricsEnabledUseCaseImplProvider, (javax.inject.Provider) setBiometricsEnabledUseCaseImplProvider, (javax.inject.Provider) checkBiometricsRejectedUseCaseImplProvider, (javax.inject.Provider) setBiometricsRejectedUseCaseImplProvider, (javax.inject.Provider) resetPinAttemptsUseCaseImplProvider, (javax.inject.Provider) hasPinUseCaseImplProvider, analyticsManagerProvider, prefsProvider);
      // Login data source, built on the same AuthApiService provider as the by-phone data source.
      // It is later reused by the user-info, login, recreate-user and reset-password use cases.
      this.authLoginDataSourceImplProvider = AuthLoginDataSourceImpl_Factory.create(provideAuthApiServiceProvider);
      this.userInfoUseCaseImplProvider = UserInfoUseCaseImpl_Factory.create((Provider) authLoginDataSourceImplProvider);
      this.tokenStorageProvider = new TokenStorageProvider(authFeatureDependenciesParam);
      this.sessionManagerProvider = new SessionManagerProvider(authFeatureDependenciesParam);
      this.appsflyerLinkManagerProvider = new AppsflyerLinkManagerProvider(authFeatureDependenciesParam);
      // A second service built from the same Retrofit provider, used only for the one-link
      // submission chain.
      this.provideSubmitOneLinkApiServiceProvider = AuthFeatureModule_ProvideSubmitOneLinkApiServiceFactory.create(retrofitProvider);
      this.oneLinkDataSourceImplProvider = OneLinkDataSourceImpl_Factory.create(provideSubmitOneLinkApiServiceProvider);
      this.submitOneLinkUseCaseImplProvider = SubmitOneLinkUseCaseImpl_Factory.create((Provider) oneLinkDataSourceImplProvider);
      // The navigation view model gets user info, token storage, the shared runtime holder, user
      // storage, session manager, link manager and one-link submission.
      this.authNavigationViewModelProvider = AuthNavigationViewModel_Factory.create((javax.inject.Provider) userInfoUseCaseImplProvider, tokenStorageProvider, runtimeAuthDataHolderProvider, userStorageProvider, sessionManagerProvider, appsflyerLinkManagerProvider, (javax.inject.Provider) submitOneLinkUseCaseImplProvider);
      this.changeApiLevelViewModelProvider = ChangeApiLevelViewModel_Factory.create(prefsProvider);
      // Capacity 6 matches the six put calls; adding a view model means adding a put and raising
      // the count. EnterPasswordViewModel is not in this map and is reached through
      // enterPasswordViewModelFactoryProvider instead.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(6).put(PhoneSubmitScreenViewModel.class, (Provider) phoneSubmitScreenViewModelProvider).put(CreatePasswordViewModel.class, (Provider) createPasswordViewModelProvider).put(RepeatPasswordViewModel.class, (Provider) repeatPasswordViewModelProvider).put(PinCodeViewModel.class, (Provider) pinCodeViewModelProvider).put(AuthNavigationViewModel.class, (Provider) authNavigationViewModelProvider).put(ChangeApiLevelViewModel.class, (Provider) changeApiLevelViewModelProvider).build();
      // Cached, so repeated activity injections from this component receive the same
      // ViewModelFactory instance and therefore the same map of providers.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Login uses the login data source together with the shared runtime holder and user storage,
      // like password submission does.
      this.authLoginUseCaseImplProvider = AuthLoginUseCaseImpl_Factory.create((javax.inject.Provider) authLoginDataSourceImplProvider, runtimeAuthDataHolderProvider, userStorageProvider);
      this.recreateUserUseCaseImplProvider = RecreateUserUseCaseImpl_Factory.create((javax.inject.Provider) authLoginDataSourceImplProvider);
      this.resetPasswordUseCaseImplProvider = ResetPasswordUseCaseImpl_Factory.create((javax.inject.Provider) authLoginDataSourceImplProvider);
      // Its inputs are the login, recreate-user and reset-password use cases plus analytics. The
      // result is kept as a concrete factory for the next line.
      this.enterPasswordViewModelProvider = EnterPasswordViewModel_Factory.create((javax.inject.Provider) authLoginUseCaseImplProvider, (javax.inject.Provider) recreateUserUseCaseImplProvider, (javax.inject.Provider) resetPasswordUseCaseImplProvider, analyticsManagerProvider);
      // Wraps the view model factory into a provider of EnterPasswordViewModelFactory, which the
      // activity receives in place of a ready-made view model.
      this.enterPasswordViewModelFactoryProvider = EnterPasswordViewModelFactory_Impl.createFactoryProvider(enterPasswordViewModelProvider);
    }

    /**
     * Needs nothing from the graph; every call returns a new starter.
     */
    @Override
    public AuthFeatureStarter authFeatureStarter() {
      return new AuthFeatureStarterImpl();
    }

    /**
     * Entry point for the activity, which delegates to injectAuthFeatureActivity and discards the
     * returned instance.
     */
    @Override
    public void inject$app_googlePlayRelease(AuthFeatureActivity activity) {
      injectAuthFeatureActivity(activity);
    }

    /**
     * Sets eight members in a fixed order. If a dependency returns null, the exception stops
     * injection partway, leaving the earlier members already set. The view model factory is shared
     * across calls, while the OTP handler is rebuilt on each call.
     */
    private AuthFeatureActivity injectAuthFeatureActivity(AuthFeatureActivity instance) {
      AuthFeatureActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AuthFeatureActivity_MembersInjector.injectEnterPasswordViewModelProviderFactory(instance, enterPasswordViewModelFactoryProvider.get());
      // The locale, error handler, soft-id, OTP and PDF viewer members come straight from the
      // dependencies with a null check and have no provider field in this component.
      AuthFeatureActivity_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNullFromComponent(authFeatureDependencies.localeManager()));
      AuthFeatureActivity_MembersInjector.injectErrorHandlerManager(instance, Preconditions.checkNotNullFromComponent(authFeatureDependencies.errorHandlerManager()));
      AuthFeatureActivity_MembersInjector.injectSoftIdFeatureApi(instance, Preconditions.checkNotNullFromComponent(authFeatureDependencies.softIdFeatureApi()));
      AuthFeatureActivity_MembersInjector.injectOtpFeatureApi(instance, Preconditions.checkNotNullFromComponent(authFeatureDependencies.otpFeatureApi()));
      AuthFeatureActivity_MembersInjector.injectPdfViewerFeatureApi(instance, Preconditions.checkNotNullFromComponent(authFeatureDependencies.pdfViewerFeatureApi()));
      AuthFeatureActivity_MembersInjector.injectOtpRequestHandler(instance, authOtpRequestHandler());
      return instance;
    }

    /**
     * Adapts AuthFeatureDependencies.retrofit() to the Provider interface. It holds only the
     * dependencies reference and calls it on every get().
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AuthFeatureDependencies authFeatureDependencies;

      RetrofitProvider(AuthFeatureDependencies authFeatureDependenciesParam) {
        this.authFeatureDependencies = authFeatureDependenciesParam;
      }

      @Override
      public Retrofit get() {
        // A null from the dependencies becomes a NullPointerException here, at first use, not when
        // the component is built.
        return Preconditions.checkNotNullFromComponent(authFeatureDependencies.retrofit());
      }
    }

    /**
     * Used by the phone-submit, create-password, repeat-password, PIN-code and enter-password view
     * models. Each get() reads the manager afresh.
     */
    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final AuthFeatureDependencies authFeatureDependencies;

      AnalyticsManagerProvider(AuthFeatureDependencies authFeatureDependenciesParam) {
        this.authFeatureDependencies = authFeatureDependenciesParam;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(authFeatureDependencies.analyticsManager());
      }
    }

    /**
     * Only the phone-submit view model uses this lookup, so only that view model's creation calls
     * getOfferByCodeUseCase().
     */
    private static final class GetOfferByCodeUseCaseProvider implements Provider<GetOfferByCodeUseCase> {
      private final AuthFeatureDependencies authFeatureDependencies;

      GetOfferByCodeUseCaseProvider(AuthFeatureDependencies authFeatureDependenciesParam) {
        this.authFeatureDependencies = authFeatureDependenciesParam;
      }

      @Override
      public GetOfferByCodeUseCase get() {
        return Preconditions.checkNotNullFromComponent(authFeatureDependencies.getOfferByCodeUseCase());
      }
    }

    /**
     * Shared by the phone-submit, PIN-code and change-API-level view models; prefs() is called
     * whenever one of them is built.
     */
    private static final class PrefsProvider implements Provider<Prefs> {
      private final AuthFeatureDependencies authFeatureDependencies;

      PrefsProvider(AuthFeatureDependencies authFeatureDependenciesParam) {
        this.authFeatureDependencies = authFeatureDependenciesParam;
      }

      @Override
      public Prefs get() {
        return Preconditions.checkNotNullFromComponent(authFeatureDependencies.prefs());
      }
    }

    /**
     * Used by the repeat-password view model. The OTP handler reads antifraudManager() directly
     * instead of going through this provider.
     */
    private static final class AntifraudManagerProvider implements Provider<AntifraudManager> {
      private final AuthFeatureDependencies authFeatureDependencies;

      AntifraudManagerProvider(AuthFeatureDependencies authFeatureDependenciesParam) {
        this.authFeatureDependencies = authFeatureDependenciesParam;
      }

      @Override
      public AntifraudManager get() {
        return Preconditions.checkNotNullFromComponent(authFeatureDependencies.antifraudManager());
      }
    }

    /**
     * Source for all nine PIN use case factories, so pinStorage() may be called several times
     * while one PinCodeViewModel is built.
     */
    private static final class PinStorageProvider implements Provider<PinStorage> {
      private final AuthFeatureDependencies authFeatureDependencies;

      PinStorageProvider(AuthFeatureDependencies authFeatureDependenciesParam) {
        this.authFeatureDependencies = authFeatureDependenciesParam;
      }

      @Override
      public PinStorage get() {
        return Preconditions.checkNotNullFromComponent(authFeatureDependencies.pinStorage());
      }
    }

    /**
     * Only the navigation view model takes token storage.
     */
    private static final class TokenStorageProvider implements Provider<TokenStorage> {
      private final AuthFeatureDependencies authFeatureDependencies;

      TokenStorageProvider(AuthFeatureDependencies authFeatureDependenciesParam) {
        this.authFeatureDependencies = authFeatureDependenciesParam;
      }

      @Override
      public TokenStorage get() {
        return Preconditions.checkNotNullFromComponent(authFeatureDependencies.tokenStorage());
      }
    }

    /**
     * Shared by password submission, login and navigation, each calling userStorage() whenever it
     * is built.
     */
    private static final class UserStorageProvider implements Provider<UserStorage> {
      private final AuthFeatureDependencies authFeatureDependencies;

      UserStorageProvider(AuthFeatureDependencies authFeatureDependenciesParam) {
        this.authFeatureDependencies = authFeatureDependenciesParam;
      }

      @Override
      public UserStorage get() {
        return Preconditions.checkNotNullFromComponent(authFeatureDependencies.userStorage());
      }
    }

    /**
     * Read only when the navigation view model is created.
     */
    private static final class SessionManagerProvider implements Provider<SessionManager> {
      private final AuthFeatureDependencies authFeatureDependencies;

      SessionManagerProvider(AuthFeatureDependencies authFeatureDependenciesParam) {
        this.authFeatureDependencies = authFeatureDependenciesParam;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(authFeatureDependencies.sessionManager());
      }
    }

    /**
     * Read only when the navigation view model is created; a null result throws at that point.
     */
    private static final class AppsflyerLinkManagerProvider implements Provider<AppsflyerLinkManager> {
      private final AuthFeatureDependencies authFeatureDependencies;

      AppsflyerLinkManagerProvider(AuthFeatureDependencies authFeatureDependenciesParam) {
        this.authFeatureDependencies = authFeatureDependenciesParam;
      }

      @Override
      public AppsflyerLinkManager get() {
        return Preconditions.checkNotNullFromComponent(authFeatureDependencies.appsflyerLinkManager());
      }
    }
  }
}
