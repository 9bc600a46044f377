/*
 * Supplies a BannerApi by passing a Retrofit from its Provider to ServiceModule and refusing a
 * null result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.remote.banner.data.BannerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideBannerApi$app_googlePlayReleaseFactory implements Factory<BannerApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideBannerApi$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is obtained before the module method is entered, so an exception from
   * retrofitProvider.get() propagates out of here and the module is never called.
   */
  @Override
  public BannerApi get() {
    return provideBannerApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved until get.
   */
  public static ServiceModule_ProvideBannerApi$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideBannerApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static BannerApi provideBannerApi$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerApi$app_googlePlayRelease(retrofit));
  }
}
