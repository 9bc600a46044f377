/*
 * Turns NetworkModule.provideApiService$app_googlePlayRelease into a Factory<Api>. get() resolves
 * a Retrofit at call time, the module creates the Api from it, and the result is null-checked
 * before it is handed back.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiService$app_googlePlayReleaseFactory implements Factory<Api> {
  /**
   * Held for the factory's lifetime; every get() calls into this one module instance.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiService$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApiService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiService$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static, so the call can be made with an explicit module and Retrofit without going through
   * providers.
   */
  public static Api provideApiService$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService$app_googlePlayRelease(retrofit));
  }
}
