/*
 * Builds a DepositsUseCase through UseCaseModule.provideDepositsUseCase, feeding it an Api and a
 * SchedulerProvider drawn from providers. get() looks up both on every call and keeps no instance,
 * so this class itself never reuses a DepositsUseCase.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.deposits.DepositsUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDepositsUseCaseFactory implements Factory<DepositsUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UseCaseModule_ProvideDepositsUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DepositsUseCase get() {
    return provideDepositsUseCase(module, apiProvider.get(), schedulerProvider.get());
  }

  public static UseCaseModule_ProvideDepositsUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UseCaseModule_ProvideDepositsUseCaseFactory(module, apiProvider, schedulerProvider);
  }

  public static DepositsUseCase provideDepositsUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider) {
    // If provideDepositsUseCase returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on to whatever injects a DepositsUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideDepositsUseCase(api, schedulerProvider));
  }
}
