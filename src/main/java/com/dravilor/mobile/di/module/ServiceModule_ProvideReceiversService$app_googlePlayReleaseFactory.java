/*
 * Supplies ReceiversServiceApi, which ServiceModule's provideReceiversService method builds from a
 * Retrofit. get pulls that Retrofit from retrofitProvider each time, and the static provide method
 * checks that the module's answer is not null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.receivers.ReceiversServiceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideReceiversService$app_googlePlayReleaseFactory implements Factory<ReceiversServiceApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideReceiversService$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiversServiceApi get() {
    // The Retrofit is resolved at this call, so any scoping on retrofitProvider decides whether
    // one Retrofit is shared.
    return provideReceiversService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideReceiversService$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideReceiversService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static ReceiversServiceApi provideReceiversService$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiversService$app_googlePlayRelease(retrofit));
  }
}
