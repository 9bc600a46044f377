/*
 * Delivers InfoApi through NetworkModule.provideInfoApi$app_googlePlayRelease. The factory stores
 * the module and a Retrofit provider, and each get() builds the API from a freshly requested
 * Retrofit and rejects null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.info.InfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideInfoApi$app_googlePlayReleaseFactory implements Factory<InfoApi> {
  private final NetworkModule module;

  /**
   * Queried once per get(); the factory keeps no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInfoApi$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InfoApi get() {
    return provideInfoApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideInfoApi$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInfoApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static InfoApi provideInfoApi$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    // A null InfoApi from the module becomes a NullPointerException here. Nothing is cached, so
    // any reuse of the API is up to the module.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoApi$app_googlePlayRelease(retrofit));
  }
}
