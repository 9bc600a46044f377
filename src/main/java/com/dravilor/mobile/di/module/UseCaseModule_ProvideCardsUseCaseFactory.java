/*
 * Produces a CardsUseCase from an Api and a SchedulerProvider, both fetched from providers when
 * get() runs, then built by UseCaseModule.provideCardsUseCase. The static provideCardsUseCase can
 * also be called directly with ready instances, and it applies the same null check, throwing
 * NullPointerException if the module returns null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.cards.CardsUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCardsUseCaseFactory implements Factory<CardsUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UseCaseModule_ProvideCardsUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CardsUseCase get() {
    // Java evaluates the arguments left to right, so the Api provider is queried before the
    // SchedulerProvider one, and a failure in either means the module method is never reached.
    return provideCardsUseCase(module, apiProvider.get(), schedulerProvider.get());
  }

  public static UseCaseModule_ProvideCardsUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UseCaseModule_ProvideCardsUseCaseFactory(module, apiProvider, schedulerProvider);
  }

  public static CardsUseCase provideCardsUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardsUseCase(api, schedulerProvider));
  }
}
