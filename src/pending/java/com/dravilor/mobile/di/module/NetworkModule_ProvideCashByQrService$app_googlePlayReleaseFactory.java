/*
 * Produces CashByQrService for Dagger from
 * NetworkModule.provideCashByQrService$app_googlePlayRelease. get() resolves a Retrofit from its
 * provider each time it runs, the module builds the service on that Retrofit, and a null result
 * throws instead of being injected.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.CashByQrService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCashByQrService$app_googlePlayReleaseFactory implements Factory<CashByQrService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCashByQrService$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashByQrService get() {
    return provideCashByQrService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  /**
   * Has the same effect as the public constructor. Neither checks its arguments, so a null module
   * or provider fails only once get() runs.
   */
  public static NetworkModule_ProvideCashByQrService$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCashByQrService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static CashByQrService provideCashByQrService$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashByQrService$app_googlePlayRelease(retrofit));
  }
}
