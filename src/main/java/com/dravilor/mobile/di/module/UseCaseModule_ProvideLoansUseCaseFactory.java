/*
 * Produces a LoansUseCase from an Api and a SchedulerProvider via
 * UseCaseModule.provideLoansUseCase. create() returns a factory that only stores the module and
 * the two providers, and get() fetches both values, Api first, before delegating.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.loans.LoansUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLoansUseCaseFactory implements Factory<LoansUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UseCaseModule_ProvideLoansUseCaseFactory(UseCaseModule module, Provider<Api> apiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoansUseCase get() {
    return provideLoansUseCase(module, apiProvider.get(), schedulerProvider.get());
  }

  public static UseCaseModule_ProvideLoansUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UseCaseModule_ProvideLoansUseCaseFactory(module, apiProvider, schedulerProvider);
  }

  public static LoansUseCase provideLoansUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides guards the module result, so a null LoansUseCase throws
    // NullPointerException here rather than reaching the code that injected it.
    return Preconditions.checkNotNullFromProvides(instance.provideLoansUseCase(api, schedulerProvider));
  }
}
