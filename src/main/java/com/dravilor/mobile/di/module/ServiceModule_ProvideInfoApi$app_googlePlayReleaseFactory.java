/*
 * Gives Dagger an InfoApi by passing a Retrofit from the stored provider to
 * ServiceModule.provideInfoApi$app_googlePlayRelease and null-checking what comes back.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.info.InfoApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideInfoApi$app_googlePlayReleaseFactory implements Factory<InfoApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideInfoApi$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InfoApi get() {
    return provideInfoApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  /**
   * Stores the module and provider only; Retrofit is not requested until get() runs.
   */
  public static ServiceModule_ProvideInfoApi$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideInfoApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static InfoApi provideInfoApi$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module method yields null, so a caller of get()
    // receives either a non-null InfoApi or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoApi$app_googlePlayRelease(retrofit));
  }
}
