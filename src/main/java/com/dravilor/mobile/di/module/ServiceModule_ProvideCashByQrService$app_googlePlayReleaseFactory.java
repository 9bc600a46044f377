/*
 * Supplies a CashByQrService that ServiceModule creates from a Retrofit, with the Retrofit
 * resolved on demand and the service checked for null before it is returned.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.CashByQrService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCashByQrService$app_googlePlayReleaseFactory implements Factory<CashByQrService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCashByQrService$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Pulls a Retrofit and calls through on each call; any scoping or reuse lies outside this
   * factory.
   */
  @Override
  public CashByQrService get() {
    return provideCashByQrService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor; resolves nothing.
   */
  public static ServiceModule_ProvideCashByQrService$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCashByQrService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * NullPointerException is thrown here if the module returns null.
   */
  public static CashByQrService provideCashByQrService$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashByQrService$app_googlePlayRelease(retrofit));
  }
}
