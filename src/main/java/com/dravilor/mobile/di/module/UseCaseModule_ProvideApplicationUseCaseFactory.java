/*
 * Produces the ApplicationUseCase binding by handing an Api and a SchedulerProvider to
 * UseCaseModule.provideApplicationUseCase. The dependencies are taken from providers only when
 * get() is called, and the module's output passes a non-null check before it is returned.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.application.ApplicationUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideApplicationUseCaseFactory implements Factory<ApplicationUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  /**
   * A Provider of the scheduler source rather than the scheduler source itself; get() resolves it
   * before each module call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UseCaseModule_ProvideApplicationUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ApplicationUseCase get() {
    // The Api provider is queried before the scheduler provider; if the Api provider throws, no
    // scheduler is resolved and the module is not called.
    return provideApplicationUseCase(module, apiProvider.get(), schedulerProvider.get());
  }

  public static UseCaseModule_ProvideApplicationUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Equivalent to the constructor; the providers are kept unresolved for later get() calls.
    return new UseCaseModule_ProvideApplicationUseCaseFactory(module, apiProvider, schedulerProvider);
  }

  public static ApplicationUseCase provideApplicationUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider) {
    // A null ApplicationUseCase from the module surfaces here as a NullPointerException instead of
    // at the first use-case call.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationUseCase(api, schedulerProvider));
  }
}
