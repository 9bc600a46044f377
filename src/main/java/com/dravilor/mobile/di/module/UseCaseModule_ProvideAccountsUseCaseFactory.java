/*
 * Supplies the AccountsUseCase binding from an Api and a SchedulerProvider through
 * UseCaseModule.provideAccountsUseCase. Neither dependency is resolved until get() runs, and a
 * null result from the module is rejected.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.accounts.AccountsUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAccountsUseCaseFactory implements Factory<AccountsUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  /**
   * Wraps the SchedulerProvider in a javax.inject Provider; it is resolved on each get().
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UseCaseModule_ProvideAccountsUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AccountsUseCase get() {
    // Api is resolved before SchedulerProvider, and every call goes back through the module, so
    // reuse of a single use case is decided outside this class.
    return provideAccountsUseCase(module, apiProvider.get(), schedulerProvider.get());
  }

  public static UseCaseModule_ProvideAccountsUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Stores the module and providers only; nothing is resolved here.
    return new UseCaseModule_ProvideAccountsUseCaseFactory(module, apiProvider, schedulerProvider);
  }

  public static AccountsUseCase provideAccountsUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider) {
    // Throws NullPointerException if the module returns null for AccountsUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsUseCase(api, schedulerProvider));
  }
}
