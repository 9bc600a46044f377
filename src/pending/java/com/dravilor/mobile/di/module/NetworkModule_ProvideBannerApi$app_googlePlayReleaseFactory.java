/*
 * Supplies BannerApi to Dagger by delegating to
 * NetworkModule.provideBannerApi$app_googlePlayRelease. get() obtains a Retrofit from its provider
 * each time, the module builds the BannerApi from it, and a null result is rejected.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.remote.banner.data.BannerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBannerApi$app_googlePlayReleaseFactory implements Factory<BannerApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBannerApi$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerApi get() {
    // The Retrofit is requested on every call rather than in the constructor, so creating the
    // factory does not create Retrofit.
    return provideBannerApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBannerApi$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBannerApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static BannerApi provideBannerApi$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerApi$app_googlePlayRelease(retrofit));
  }
}
