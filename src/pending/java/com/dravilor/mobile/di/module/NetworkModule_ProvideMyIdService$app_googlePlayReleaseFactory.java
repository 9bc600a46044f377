/*
 * Supplies MyIdService via NetworkModule.provideMyIdService$app_googlePlayRelease. Each get()
 * requests a Retrofit from retrofitProvider, the module creates the service on it, and the factory
 * returns it only after checking that it is not null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.MyIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMyIdService$app_googlePlayReleaseFactory implements Factory<MyIdService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMyIdService$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyIdService get() {
    // Retrofit is resolved per call rather than stored, so creating this factory does not create
    // Retrofit.
    return provideMyIdService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMyIdService$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMyIdService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static MyIdService provideMyIdService$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyIdService$app_googlePlayRelease(retrofit));
  }
}
