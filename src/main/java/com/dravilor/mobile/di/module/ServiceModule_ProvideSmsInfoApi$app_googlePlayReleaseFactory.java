/*
 * Supplies SmsInfoApi to the dependency graph by asking ServiceModule to build it from a Retrofit;
 * get fetches that Retrofit from retrofitProvider on every call.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.smsinfo.SmsInfoApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory implements Factory<SmsInfoApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmsInfoApi get() {
    // Each call returns whatever the module builds this time; this class keeps no copy.
    return provideSmsInfoApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so callers
   * can rely on getting a non-null SmsInfoApi.
   */
  public static SmsInfoApi provideSmsInfoApi$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmsInfoApi$app_googlePlayRelease(retrofit));
  }
}
