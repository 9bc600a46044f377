/*
 * Builds NfcPinViewModel instances from a Prefs provider and an HCEUseCase provider. get creates a
 * new view model on every call from newly requested dependencies. newInstance lets code that
 * already holds both values build one directly.
 */
package com.dravilor.mobile.screen.nfcpayment.pin;

import com.dravilor.mobile.usecase.hce.HCEUseCase;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcPinViewModel_Factory implements Factory<NfcPinViewModel> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<HCEUseCase> hceUseCaseProvider;

  public NfcPinViewModel_Factory(Provider<Prefs> prefsProvider,
      Provider<HCEUseCase> hceUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.hceUseCaseProvider = hceUseCaseProvider;
  }

  @Override
  public NfcPinViewModel get() {
    // Nothing is cached, so two get calls return two distinct view models.
    return newInstance(prefsProvider.get(), hceUseCaseProvider.get());
  }

  public static NfcPinViewModel_Factory create(Provider<Prefs> prefsProvider,
      Provider<HCEUseCase> hceUseCaseProvider) {
    return new NfcPinViewModel_Factory(prefsProvider, hceUseCaseProvider);
  }

  public static NfcPinViewModel newInstance(Prefs prefs, HCEUseCase hceUseCase) {
    return new NfcPinViewModel(prefs, hceUseCase);
  }
}
