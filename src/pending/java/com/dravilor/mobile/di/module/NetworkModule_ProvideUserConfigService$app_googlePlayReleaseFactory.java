/*
 * Supplies UserConfigService, built from Retrofit, by calling
 * NetworkModule.provideUserConfigService$app_googlePlayRelease with the Retrofit its provider
 * returns. The factory keeps only the module and the provider. get() resolves Retrofit on each
 * call, and the static helper rejects a null result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.UserConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserConfigService$app_googlePlayReleaseFactory implements Factory<UserConfigService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserConfigService$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserConfigService get() {
    return provideUserConfigService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserConfigService$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserConfigService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static UserConfigService provideUserConfigService$app_googlePlayRelease(
      NetworkModule instance, Retrofit retrofit) {
    // The NetworkModule method runs once per call here, and this class keeps no result between
    // calls.
    return Preconditions.checkNotNullFromProvides(instance.provideUserConfigService$app_googlePlayRelease(retrofit));
  }
}
