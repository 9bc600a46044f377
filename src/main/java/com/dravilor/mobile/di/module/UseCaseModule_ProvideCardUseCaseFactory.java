/*
 * Supplies a CardUseCase by taking a CardsService from its provider and passing it to
 * UseCaseModule.provideCardUseCase. get() fetches the service from the provider on every call and
 * delegates to the static method, which throws a NullPointerException when the module returns
 * null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.CardsService;
import com.dravilor.mobile.usecase.card.CardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCardUseCaseFactory implements Factory<CardUseCase> {
  private final UseCaseModule module;

  /**
   * This provider is read once per get() call, so whether repeated calls see the same CardsService
   * depends on the provider, not on this class.
   */
  private final Provider<CardsService> apiProvider;

  public UseCaseModule_ProvideCardUseCaseFactory(UseCaseModule module,
      Provider<CardsService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CardUseCase get() {
    return provideCardUseCase(module, apiProvider.get());
  }

  public static UseCaseModule_ProvideCardUseCaseFactory create(UseCaseModule module,
      Provider<CardsService> apiProvider) {
    return new UseCaseModule_ProvideCardUseCaseFactory(module, apiProvider);
  }

  public static CardUseCase provideCardUseCase(UseCaseModule instance, CardsService api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardUseCase(api));
  }
}
