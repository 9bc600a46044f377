/*
 * Supplies the Api service by passing a Retrofit instance to
 * ServiceModule.provideApiService$app_googlePlayRelease and null-checking what comes back.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideApiService$app_googlePlayReleaseFactory implements Factory<Api> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideApiService$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks retrofitProvider for a Retrofit first, then calls the static provide method; nothing is
   * cached, so each call yields whatever the module returns for that Retrofit.
   */
  @Override
  public Api get() {
    return provideApiService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideApiService$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideApiService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException.
   */
  public static Api provideApiService$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService$app_googlePlayRelease(retrofit));
  }
}
