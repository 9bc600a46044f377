/*
 * Builds an AuthFeatureDependencies by taking one instance from each of sixteen providers and
 * passing them, together with the AuthFeatureModule, to that module's
 * provideAuthFeatureDependencies method. The constructor and the static create method only store
 * the module and the providers, and nothing is resolved until get is called. get resolves every
 * provider on each call and then delegates to the static provideAuthFeatureDependencies. That
 * static method can also be called directly with ready instances. A null result from the module
 * method is rejected there rather than handed on to consumers.
 */
package com.dravilor.mobile.di.feature.auth;

import com.dravilor.AuthFeatureDependencies;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.feature_otp.api.OtpFeatureApi;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase;
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi;
import com.dravilor.pinstorage.api.PinStorage;
import com.dravilor.sessionmanager.api.SessionManager;
import com.dravilor.tokenstorage.TokenStorage;
import com.dravilor.userstorage.UserStorage;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implementing Dagger's Factory lets an instance stand wherever a javax.inject Provider of
 * AuthFeatureDependencies is expected.
 */
public final class AuthFeatureModule_ProvideAuthFeatureDependenciesFactory implements Factory<AuthFeatureDependencies> {
  /**
   * The module's provideAuthFeatureDependencies method does the actual construction, and this same
   * module object is reused on every get call.
   */
  private final AuthFeatureModule module;

  /**
   * Each provider field is read only in get, so whether it yields a fresh or a shared instance is
   * decided by the provider passed in, not by this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<PinStorage> pinStorageProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider;

  private final Provider<OtpFeatureApi> otpFeatureApiProvider;

  private final Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider;

  private final Provider<AntifraudManager> antifraudManagerProvider;

  private final Provider<AntifraudTelecomManager> antifraudTelecomManagerProvider;

  private final Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider;

  public AuthFeatureModule_ProvideAuthFeatureDependenciesFactory(AuthFeatureModule module,
      Provider<Retrofit> retrofitProvider, Provider<TokenStorage> tokenStorageProvider,
      Provider<PinStorage> pinStorageProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserStorage> userStorageProvider, Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<Prefs> prefsProvider, Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider,
      Provider<OtpFeatureApi> otpFeatureApiProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider,
      Provider<AntifraudManager> antifraudManagerProvider,
      Provider<AntifraudTelecomManager> antifraudTelecomManagerProvider,
      Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider) {
    // Arguments are stored without null checks, so a null provider shows up only as a
    // NullPointerException when get calls it.
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.pinStorageProvider = pinStorageProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userStorageProvider = userStorageProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.softIdentificationFeatureApiProvider = softIdentificationFeatureApiProvider;
    this.prefsProvider = prefsProvider;
    this.getOfferByCodeUseCaseProvider = getOfferByCodeUseCaseProvider;
    this.otpFeatureApiProvider = otpFeatureApiProvider;
    this.pdfViewerFeatureApiProvider = pdfViewerFeatureApiProvider;
    this.antifraudManagerProvider = antifraudManagerProvider;
    this.antifraudTelecomManagerProvider = antifraudTelecomManagerProvider;
    this.appsflyerLinkManagerProvider = appsflyerLinkManagerProvider;
  }

  @Override
  public AuthFeatureDependencies get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // Retrofit first and AppsflyerLinkManager last. If one of them throws, the later ones are
    // never resolved and the module method is not called. Each call repeats all sixteen lookups
    // and the module call, because this class caches nothing itself; two get calls mean two module
    // calls.
    return provideAuthFeatureDependencies(module, retrofitProvider.get(), tokenStorageProvider.get(), pinStorageProvider.get(), sessionManagerProvider.get(), userStorageProvider.get(), localeManagerProvider.get(), errorHandlerManagerProvider.get(), analyticsManagerProvider.get(), softIdentificationFeatureApiProvider.get(), prefsProvider.get(), getOfferByCodeUseCaseProvider.get(), otpFeatureApiProvider.get(), pdfViewerFeatureApiProvider.get(), antifraudManagerProvider.get(), antifraudTelecomManagerProvider.get(), appsflyerLinkManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same parameters in the same order and
   * adds no checks or caching.
   */
  public static AuthFeatureModule_ProvideAuthFeatureDependenciesFactory create(AuthFeatureModule module,
      Provider<Retrofit> retrofitProvider, Provider<TokenStorage> tokenStorageProvider,
      Provider<PinStorage> pinStorageProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserStorage> userStorageProvider, Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<Prefs> prefsProvider, Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider,
      Provider<OtpFeatureApi> otpFeatureApiProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider,
      Provider<AntifraudManager> antifraudManagerProvider,
      Provider<AntifraudTelecomManager> antifraudTelecomManagerProvider,
      Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider) {
    return new AuthFeatureModule_ProvideAuthFeatureDependenciesFactory(module, retrofitProvider, tokenStorageProvider, pinStorageProvider, sessionManagerProvider, userStorageProvider, localeManagerProvider, errorHandlerManagerProvider, analyticsManagerProvider, softIdentificationFeatureApiProvider, prefsProvider, getOfferByCodeUseCaseProvider, otpFeatureApiProvider, pdfViewerFeatureApiProvider, antifraudManagerProvider, antifraudTelecomManagerProvider, appsflyerLinkManagerProvider);
  }

  /**
   * Lets code supply instances directly and bypass the providers. The parameter order must match
   * the module method's, and because all sixteen types differ, a misordered argument fails to
   * compile rather than silently swapping values.
   */
  public static AuthFeatureDependencies provideAuthFeatureDependencies(
      AuthFeatureModule instance, Retrofit retrofit, TokenStorage tokenStorage,
      PinStorage pinStorage, SessionManager sessionManager, UserStorage userStorage,
      IpakLocaleManager localeManager, ErrorHandlerManager errorHandlerManager,
      AnalyticsManager analyticsManager,
      SoftIdentificationFeatureApi softIdentificationFeatureApi, Prefs prefs,
      GetOfferByCodeUseCase getOfferByCodeUseCase, OtpFeatureApi otpFeatureApi,
      PdfViewerFeatureApi pdfViewerFeatureApi, AntifraudManager antifraudManager,
      AntifraudTelecomManager antifraudTelecomManager, AppsflyerLinkManager appsflyerLinkManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null; a non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthFeatureDependencies(retrofit, tokenStorage, pinStorage, sessionManager, userStorage, localeManager, errorHandlerManager, analyticsManager, softIdentificationFeatureApi, prefs, getOfferByCodeUseCase, otpFeatureApi, pdfViewerFeatureApi, antifraudManager, antifraudTelecomManager, appsflyerLinkManager));
  }
}
