/*
 * Supplies a UtilityApi to the Dagger graph by handing a Retrofit instance to ServiceModule and
 * returning what the module builds. The Retrofit provider is not touched until get() runs, and the
 * module's result is null-checked before it is returned.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.utilityaccounts.UtilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideUtilityApi$app_googlePlayReleaseFactory implements Factory<UtilityApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUtilityApi$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UtilityApi get() {
    // Each call pulls a Retrofit from the provider and builds the API through the module again, so
    // whether callers share one instance depends on the provider and the module, not on this
    // class.
    return provideUtilityApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideUtilityApi$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUtilityApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static UtilityApi provideUtilityApi$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so no injection site receives a null
    // UtilityApi.
    return Preconditions.checkNotNullFromProvides(instance.provideUtilityApi$app_googlePlayRelease(retrofit));
  }
}
