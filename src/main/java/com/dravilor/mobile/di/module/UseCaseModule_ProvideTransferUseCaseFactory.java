/*
 * Hands out a TransferUseCase by passing an Api and a SchedulerProvider to
 * UseCaseModule.provideTransferUseCase. The providers are stored untouched until get(), which
 * resolves them in argument order and calls the module once per request. A null return is
 * rejected. create() and the constructor are interchangeable ways to build the factory.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTransferUseCaseFactory implements Factory<TransferUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  /**
   * Supplies the SchedulerProvider that the module passes on to the use case; it is read after the
   * Api on each get().
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UseCaseModule_ProvideTransferUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TransferUseCase get() {
    // No result is kept between calls, so repeated get() calls each reach the module.
    return provideTransferUseCase(module, apiProvider.get(), schedulerProvider.get());
  }

  public static UseCaseModule_ProvideTransferUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UseCaseModule_ProvideTransferUseCaseFactory(module, apiProvider, schedulerProvider);
  }

  public static TransferUseCase provideTransferUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider) {
    // Guarantees a non-null TransferUseCase by throwing NullPointerException when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideTransferUseCase(api, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
