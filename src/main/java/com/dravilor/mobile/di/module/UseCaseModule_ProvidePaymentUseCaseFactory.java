/*
 * Builds a PaymentUseCase from an Api and a SchedulerProvider through
 * UseCaseModule.providePaymentUseCase. The constructor and create() only store the module and the
 * two providers. All work happens in get(), which asks each provider for a value in argument order
 * and passes both to the module. The static providePaymentUseCase gives a caller that already
 * holds both objects the same null check without going through Provider.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.payment.PaymentUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidePaymentUseCaseFactory implements Factory<PaymentUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UseCaseModule_ProvidePaymentUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaymentUseCase get() {
    // apiProvider is resolved before schedulerProvider, and if either throws, the module method is
    // never reached.
    return providePaymentUseCase(module, apiProvider.get(), schedulerProvider.get());
  }

  public static UseCaseModule_ProvidePaymentUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UseCaseModule_ProvidePaymentUseCaseFactory(module, apiProvider, schedulerProvider);
  }

  public static PaymentUseCase providePaymentUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider) {
    // A null from the module becomes a NullPointerException here, so a PaymentUseCase handed out
    // by this factory is never null.
    return Preconditions.checkNotNull(instance.providePaymentUseCase(api, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
