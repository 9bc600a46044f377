/*
 * Supplies the CardsService by passing a Retrofit to ServiceModule, resolving that Retrofit only
 * inside get and null-checking the module's result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.CardsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCardsService$app_googlePlayReleaseFactory implements Factory<CardsService> {
  private final ServiceModule module;

  /**
   * Source of the Retrofit, consulted on every get call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCardsService$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The order is fixed: retrofitProvider.get() runs first, then the module method, so the module
   * always receives a resolved Retrofit rather than a Provider.
   */
  @Override
  public CardsService get() {
    return provideCardsService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCardsService$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCardsService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with a ready Retrofit; throws NullPointerException if the module returns
   * null.
   */
  public static CardsService provideCardsService$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardsService$app_googlePlayRelease(retrofit));
  }
}
