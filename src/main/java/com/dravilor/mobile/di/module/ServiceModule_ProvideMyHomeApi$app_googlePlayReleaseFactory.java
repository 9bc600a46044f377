/*
 * Supplies MyHomeApi to the dependency graph. get takes a Retrofit from retrofitProvider and
 * passes it, with the stored ServiceModule, to the static provide method, which asks the module
 * for the API and rejects a null result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideMyHomeApi$app_googlePlayReleaseFactory implements Factory<MyHomeApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMyHomeApi$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyHomeApi get() {
    // Nothing is cached here, so each get call asks the provider and the module again.
    return provideMyHomeApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideMyHomeApi$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMyHomeApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static MyHomeApi provideMyHomeApi$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyHomeApi$app_googlePlayRelease(retrofit));
  }
}
