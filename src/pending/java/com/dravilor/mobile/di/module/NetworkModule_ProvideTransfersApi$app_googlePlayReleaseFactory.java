/*
 * Supplies TransfersApi from the trasfers data package by passing the Retrofit from its provider
 * to NetworkModule.provideTransfersApi$app_googlePlayRelease. Each get() resolves Retrofit again
 * and goes through the static helper, so a null from the module fails there.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.trasfers.data.TransfersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTransfersApi$app_googlePlayReleaseFactory implements Factory<TransfersApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTransfersApi$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransfersApi get() {
    return provideTransfersApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  /**
   * create only wraps the two arguments, and no Retrofit is resolved until get() is called.
   */
  public static NetworkModule_ProvideTransfersApi$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTransfersApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static TransfersApi provideTransfersApi$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersApi$app_googlePlayRelease(retrofit));
  }
}
