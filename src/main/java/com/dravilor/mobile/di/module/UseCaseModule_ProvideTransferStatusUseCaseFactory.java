/*
 * Yields a TransferStatusUseCase assembled by UseCaseModule.provideTransferStatusUseCase from an
 * Api and a SchedulerProvider. The constructor and create() only capture the module and two
 * providers. get() resolves the Api first, then the scheduler provider, and hands both to the
 * module. The static helper applies the same null check for callers that already hold concrete
 * dependencies.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.transferstatus.TransferStatusUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTransferStatusUseCaseFactory implements Factory<TransferStatusUseCase> {
  private final UseCaseModule module;

  /**
   * Looked up inside get(), so a failure to build the Api surfaces when the use case is requested,
   * not when this factory is created.
   */
  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UseCaseModule_ProvideTransferStatusUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TransferStatusUseCase get() {
    // Each invocation repeats both lookups and the module call; this class keeps no cached result.
    return provideTransferStatusUseCase(module, apiProvider.get(), schedulerProvider.get());
  }

  public static UseCaseModule_ProvideTransferStatusUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UseCaseModule_ProvideTransferStatusUseCaseFactory(module, apiProvider, schedulerProvider);
  }

  public static TransferStatusUseCase provideTransferStatusUseCase(UseCaseModule instance,
      Api api, SchedulerProvider schedulerProvider) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTransferStatusUseCase(api, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
