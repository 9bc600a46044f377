/*
 * Supplies ApplicationsApi: get resolves a Retrofit and hands it, with the stored ServiceModule,
 * to the static provide method, which requires a non-null result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.applications.ApplicationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideApplicationsApi$app_googlePlayReleaseFactory implements Factory<ApplicationsApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideApplicationsApi$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationsApi get() {
    return provideApplicationsApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  /**
   * Static creator equivalent to the constructor; it only stores the module and the Provider and
   * resolves nothing yet.
   */
  public static ServiceModule_ProvideApplicationsApi$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideApplicationsApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * A caller that already holds a Retrofit can use this directly; a null result from the module
   * throws NullPointerException.
   */
  public static ApplicationsApi provideApplicationsApi$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationsApi$app_googlePlayRelease(retrofit));
  }
}
