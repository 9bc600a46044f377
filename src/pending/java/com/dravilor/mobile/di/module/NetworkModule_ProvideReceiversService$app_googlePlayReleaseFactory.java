/*
 * Produces ReceiversServiceApi from NetworkModule.provideReceiversService$app_googlePlayRelease.
 * The factory keeps the module and a Retrofit provider; on get() it resolves a Retrofit, has the
 * module build the API from it, and null-checks the result before returning it.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.receivers.ReceiversServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReceiversService$app_googlePlayReleaseFactory implements Factory<ReceiversServiceApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReceiversService$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiversServiceApi get() {
    return provideReceiversService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReceiversService$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReceiversService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Public and static, so it can be called with explicit arguments. A null return throws
   * NullPointerException, and nothing is cached here.
   */
  public static ReceiversServiceApi provideReceiversService$app_googlePlayRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiversService$app_googlePlayRelease(retrofit));
  }
}
