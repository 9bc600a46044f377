/*
 * Builds UseCaseCleaner objects for Dagger from a provider of HCEUseCase, resolved on each get().
 */
package com.dravilor.mobile.session.cleaner.impl;

import com.dravilor.mobile.usecase.hce.HCEUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseCleaner_Factory implements Factory<UseCaseCleaner> {
  private final Provider<HCEUseCase> hseUseCaseProvider;

  public UseCaseCleaner_Factory(Provider<HCEUseCase> hseUseCaseProvider) {
    this.hseUseCaseProvider = hseUseCaseProvider;
  }

  @Override
  public UseCaseCleaner get() {
    // A fresh UseCaseCleaner is made each call; whether the HCEUseCase inside is shared depends on
    // that provider's binding.
    return newInstance(hseUseCaseProvider.get());
  }

  public static UseCaseCleaner_Factory create(Provider<HCEUseCase> hseUseCaseProvider) {
    return new UseCaseCleaner_Factory(hseUseCaseProvider);
  }

  public static UseCaseCleaner newInstance(HCEUseCase hseUseCase) {
    return new UseCaseCleaner(hseUseCase);
  }
}
