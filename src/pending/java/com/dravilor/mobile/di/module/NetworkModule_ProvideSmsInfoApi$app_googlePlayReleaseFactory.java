/*
 * Supplies SmsInfoApi to the Dagger graph by passing a Retrofit instance to the NetworkModule
 * method provideSmsInfoApi$app_googlePlayRelease. The component builds the factory through create.
 * Each get() then fetches Retrofit from its provider and calls the static helper, which rejects a
 * null result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.smsinfo.SmsInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory implements Factory<SmsInfoApi> {
  private final NetworkModule module;

  /**
   * Held as a Provider rather than a Retrofit, so no Retrofit is resolved until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmsInfoApi get() {
    return provideSmsInfoApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static SmsInfoApi provideSmsInfoApi$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null SmsInfoApi.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsInfoApi$app_googlePlayRelease(retrofit));
  }
}
