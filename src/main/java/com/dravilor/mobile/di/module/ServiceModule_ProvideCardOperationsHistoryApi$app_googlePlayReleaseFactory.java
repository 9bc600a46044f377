/*
 * Supplies a CardOperationsHistoryApi that ServiceModule builds from a Retrofit instance: get
 * resolves the Retrofit, and the static method calls the module and rejects null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.i_card_operations_history.data.CardOperationsHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCardOperationsHistoryApi$app_googlePlayReleaseFactory implements Factory<CardOperationsHistoryApi> {
  private final ServiceModule module;

  /**
   * Kept as a Provider so the Retrofit is looked up on each get call, not when this factory is
   * constructed or created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCardOperationsHistoryApi$app_googlePlayReleaseFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardOperationsHistoryApi get() {
    return provideCardOperationsHistoryApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCardOperationsHistoryApi$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCardOperationsHistoryApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static so a caller that already holds a Retrofit can build the API without a Provider; a null
   * module result raises NullPointerException.
   */
  public static CardOperationsHistoryApi provideCardOperationsHistoryApi$app_googlePlayRelease(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardOperationsHistoryApi$app_googlePlayRelease(retrofit));
  }
}
