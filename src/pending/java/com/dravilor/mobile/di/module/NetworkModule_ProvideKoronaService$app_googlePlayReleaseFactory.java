/*
 * Exposes NetworkModule.provideKoronaService$app_googlePlayRelease as a Factory<KoronaService>.
 * get() obtains a Retrofit from its provider, the static helper asks the held module for the
 * service built on it, and a null service is refused.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.KoronaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideKoronaService$app_googlePlayReleaseFactory implements Factory<KoronaService> {
  /**
   * Fixed at construction and used by every get().
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideKoronaService$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KoronaService get() {
    return provideKoronaService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideKoronaService$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideKoronaService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static KoronaService provideKoronaService$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null return, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideKoronaService$app_googlePlayRelease(retrofit));
  }
}
