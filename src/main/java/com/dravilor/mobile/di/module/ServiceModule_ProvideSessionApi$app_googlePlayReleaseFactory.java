/*
 * Supplies SessionApi. get obtains a Retrofit from retrofitProvider, and the static provide method
 * passes it to the module's provideSessionApi method and checks the result with
 * checkNotNullFromProvides.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.session.SessionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideSessionApi$app_googlePlayReleaseFactory implements Factory<SessionApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Construction only stores the module and the provider; a Retrofit is requested only in get.
   */
  public ServiceModule_ProvideSessionApi$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionApi get() {
    return provideSessionApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSessionApi$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSessionApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * On a null module result this throws NullPointerException instead of returning null.
   */
  public static SessionApi provideSessionApi$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionApi$app_googlePlayRelease(retrofit));
  }
}
