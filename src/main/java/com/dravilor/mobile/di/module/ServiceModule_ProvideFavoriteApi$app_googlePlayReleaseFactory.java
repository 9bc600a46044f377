/*
 * Supplies a FavoriteApi to Dagger by taking a Retrofit from the stored provider and handing it to
 * ServiceModule.provideFavoriteApi$app_googlePlayRelease; the returned API is null-checked before
 * get() returns it.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.favorites.FavoriteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideFavoriteApi$app_googlePlayReleaseFactory implements Factory<FavoriteApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFavoriteApi$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteApi get() {
    // Nothing is cached here: each call fetches Retrofit again and reruns the module method.
    return provideFavoriteApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideFavoriteApi$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFavoriteApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static FavoriteApi provideFavoriteApi$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteApi$app_googlePlayRelease(retrofit));
  }
}
