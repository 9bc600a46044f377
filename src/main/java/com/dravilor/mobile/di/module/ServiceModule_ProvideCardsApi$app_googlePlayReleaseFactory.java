/*
 * Supplies a CardsNewApi that ServiceModule makes from a Retrofit instance, and returns it only
 * after a null check.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.cards.CardsNewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCardsApi$app_googlePlayReleaseFactory implements Factory<CardsNewApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCardsApi$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches a Retrofit and invokes the module again, returning a CardsNewApi that is not
   * cached here.
   */
  @Override
  public CardsNewApi get() {
    return provideCardsApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  /**
   * Stores the two arguments only; resolution is deferred to get.
   */
  public static ServiceModule_ProvideCardsApi$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCardsApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static CardsNewApi provideCardsApi$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardsApi$app_googlePlayRelease(retrofit));
  }
}
