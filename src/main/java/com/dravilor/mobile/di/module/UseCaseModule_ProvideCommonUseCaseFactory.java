/*
 * Yields a CommonUseCase built by UseCaseModule.provideCommonUseCase from an Api and a
 * SchedulerProvider. create() only stores the module and the two providers, so no dependency is
 * resolved until get() is called; get() then fetches both and delegates to the static method.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCommonUseCaseFactory implements Factory<CommonUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UseCaseModule_ProvideCommonUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CommonUseCase get() {
    return provideCommonUseCase(module, apiProvider.get(), schedulerProvider.get());
  }

  public static UseCaseModule_ProvideCommonUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UseCaseModule_ProvideCommonUseCaseFactory(module, apiProvider, schedulerProvider);
  }

  /**
   * Callers that already hold an Api and a SchedulerProvider can use this static entry point; it
   * skips the providers but still throws NullPointerException if the module returns null.
   */
  public static CommonUseCase provideCommonUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonUseCase(api, schedulerProvider));
  }
}
