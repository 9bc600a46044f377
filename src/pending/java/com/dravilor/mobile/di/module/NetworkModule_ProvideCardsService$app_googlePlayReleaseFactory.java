/*
 * Wraps NetworkModule.provideCardsService$app_googlePlayRelease as a Factory<CardsService>. On
 * get(), a Retrofit is taken from retrofitProvider and given, with the stored module, to the
 * static helper, which asks the module for the service and rejects null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.CardsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCardsService$app_googlePlayReleaseFactory implements Factory<CardsService> {
  /**
   * Shared by every get(); the factory never replaces it.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCardsService$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardsService get() {
    return provideCardsService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCardsService$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCardsService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static CardsService provideCardsService$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCardsService$app_googlePlayRelease(retrofit));
  }
}
