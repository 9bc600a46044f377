/*
 * Builds WingsScreenViewModel objects for Dagger from two stored providers. Each get() takes a
 * value from the ApplyToLoanUseCase provider and from the Gson provider, then passes both to
 * newInstance, which calls the view model's constructor directly.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings;

import com.google.gson.Gson;
import com.dravilor.mobile.domain.usecase.loans.useCase.ApplyToLoanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WingsScreenViewModel_Factory implements Factory<WingsScreenViewModel> {
  private final Provider<ApplyToLoanUseCase> appylyToLoanUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public WingsScreenViewModel_Factory(Provider<ApplyToLoanUseCase> appylyToLoanUseCaseProvider,
      Provider<Gson> gsonProvider) {
    this.appylyToLoanUseCaseProvider = appylyToLoanUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WingsScreenViewModel get() {
    // Both providers are asked again on every call, so whether the use case and Gson are shared or
    // fresh depends on their own bindings. The view model returned is always a new object.
    return newInstance(appylyToLoanUseCaseProvider.get(), gsonProvider.get());
  }

  public static WingsScreenViewModel_Factory create(
      Provider<ApplyToLoanUseCase> appylyToLoanUseCaseProvider, Provider<Gson> gsonProvider) {
    return new WingsScreenViewModel_Factory(appylyToLoanUseCaseProvider, gsonProvider);
  }

  /**
   * Public and static, so callers can build the view model from ready objects without going
   * through any provider.
   */
  public static WingsScreenViewModel newInstance(ApplyToLoanUseCase appylyToLoanUseCase,
      Gson gson) {
    return new WingsScreenViewModel(appylyToLoanUseCase, gson);
  }
}
