/*
 * Builds the AccountOrderUseCase binding by passing an Api, a SchedulerProvider and a Prefs to
 * UseCaseModule.provideAccountsOrderUseCase. All three dependencies are resolved lazily in get(),
 * in that order, and the use case returned by the module must be non-null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.accounts.order.AccountOrderUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAccountsOrderUseCaseFactory implements Factory<AccountOrderUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  /**
   * This field is a Provider of SchedulerProvider, not a SchedulerProvider itself; get() unwraps
   * it before calling the module.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Prefs> prefsProvider;

  public UseCaseModule_ProvideAccountsOrderUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AccountOrderUseCase get() {
    // Api is fetched first, then SchedulerProvider, then Prefs; an exception from one provider
    // stops the later ones from being queried.
    return provideAccountsOrderUseCase(module, apiProvider.get(), schedulerProvider.get(), prefsProvider.get());
  }

  public static UseCaseModule_ProvideAccountsOrderUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    // Equivalent to the constructor; it keeps the providers without resolving them.
    return new UseCaseModule_ProvideAccountsOrderUseCaseFactory(module, apiProvider, schedulerProvider, prefsProvider);
  }

  public static AccountOrderUseCase provideAccountsOrderUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider, Prefs prefs) {
    // Static path for callers holding resolved values; a null use case from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsOrderUseCase(api, schedulerProvider, prefs));
  }
}
