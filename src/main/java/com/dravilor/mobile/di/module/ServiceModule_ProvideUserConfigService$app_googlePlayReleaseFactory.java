/*
 * Supplies UserConfigService from ServiceModule. get fetches a Retrofit from retrofitProvider, and
 * the static provide method asks the module for the service with it and throws if the module
 * returns null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.UserConfigService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideUserConfigService$app_googlePlayReleaseFactory implements Factory<UserConfigService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserConfigService$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserConfigService get() {
    // Nothing is memoised here; every get asks both the provider and the module anew.
    return provideUserConfigService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideUserConfigService$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserConfigService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null result, so the returned value
   * is never null.
   */
  public static UserConfigService provideUserConfigService$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserConfigService$app_googlePlayRelease(retrofit));
  }
}
