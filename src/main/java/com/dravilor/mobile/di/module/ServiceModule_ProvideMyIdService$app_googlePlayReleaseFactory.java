/*
 * Supplies MyIdService to the dependency graph. get fetches a Retrofit from retrofitProvider on
 * each call and routes it, with the held module, through the static provide method.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.MyIdService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideMyIdService$app_googlePlayReleaseFactory implements Factory<MyIdService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMyIdService$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyIdService get() {
    return provideMyIdService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  /**
   * Static entry for wiring the factory with its module and Retrofit provider; the constructor
   * does the same.
   */
  public static ServiceModule_ProvideMyIdService$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMyIdService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module's method returns null.
   */
  public static MyIdService provideMyIdService$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyIdService$app_googlePlayRelease(retrofit));
  }
}
