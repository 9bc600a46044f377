/*
 * Supplies a SendAppsflyerIdApi by having ServiceModule turn a Retrofit instance into it, with the
 * Retrofit fetched at get time and the result null-checked.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.appsflyer.SendAppsflyerIdApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideAppsflyerApi$app_googlePlayReleaseFactory implements Factory<SendAppsflyerIdApi> {
  /**
   * The module whose provideAppsflyerApi$app_googlePlayRelease does the building; this factory
   * adds nothing beyond wiring and the null check.
   */
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAppsflyerApi$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching here: two calls give two module invocations, each with the Retrofit the Provider
   * returns at that moment.
   */
  @Override
  public SendAppsflyerIdApi get() {
    return provideAppsflyerApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAppsflyerApi$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAppsflyerApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static SendAppsflyerIdApi provideAppsflyerApi$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsflyerApi$app_googlePlayRelease(retrofit));
  }
}
