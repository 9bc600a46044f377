/*
 * Supplies PhoneSubmitScreenViewModel instances through the Factory interface. The constructor or
 * the static create stores one provider for each of the four dependencies. Each get() reads all
 * four providers and hands the results to newInstance, which calls the view model constructor
 * directly. Nothing is cached here, so every get() constructs a new view model.
 */
package com.dravilor.ui.screens.phonesubmit;

import com.dravilor.auth.api.usecase.AuthSubmitPhoneUseCase;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneSubmitScreenViewModel_Factory implements Factory<PhoneSubmitScreenViewModel> {
  private final Provider<AuthSubmitPhoneUseCase> authUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  public PhoneSubmitScreenViewModel_Factory(Provider<AuthSubmitPhoneUseCase> authUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider, Provider<Prefs> prefsProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getOfferByCodeUseCaseProvider = getOfferByCodeUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * The providers are read in argument order: auth use case, analytics, offer lookup, then prefs.
   * If any provider throws, the view model is never constructed.
   */
  @Override
  public PhoneSubmitScreenViewModel get() {
    return newInstance(authUseCaseProvider.get(), analyticsManagerProvider.get(), getOfferByCodeUseCaseProvider.get(), prefsProvider.get());
  }

  public static PhoneSubmitScreenViewModel_Factory create(
      Provider<AuthSubmitPhoneUseCase> authUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider, Provider<Prefs> prefsProvider) {
    return new PhoneSubmitScreenViewModel_Factory(authUseCaseProvider, analyticsManagerProvider, getOfferByCodeUseCaseProvider, prefsProvider);
  }

  /**
   * Takes ready instances instead of providers, so the view model can be built without any
   * injection setup, for example with hand-made dependencies.
   */
  public static PhoneSubmitScreenViewModel newInstance(AuthSubmitPhoneUseCase authUseCase,
      AnalyticsManager analyticsManager, GetOfferByCodeUseCase getOfferByCodeUseCase,
      Prefs prefs) {
    return new PhoneSubmitScreenViewModel(authUseCase, analyticsManager, getOfferByCodeUseCase, prefs);
  }
}
