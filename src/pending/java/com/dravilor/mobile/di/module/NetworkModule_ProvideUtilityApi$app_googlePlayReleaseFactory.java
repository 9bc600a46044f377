/*
 * Supplies UtilityApi from the utilityaccounts data source by passing the Retrofit from its
 * provider to NetworkModule.provideUtilityApi$app_googlePlayRelease. get() resolves Retrofit at
 * call time and delegates to the static helper, which throws NullPointerException if the module
 * returns null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.utilityaccounts.UtilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUtilityApi$app_googlePlayReleaseFactory implements Factory<UtilityApi> {
  private final NetworkModule module;

  /**
   * A Provider rather than a Retrofit instance, so the factory can be built before Retrofit is
   * available and each get() sees the provider's current answer.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUtilityApi$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UtilityApi get() {
    return provideUtilityApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUtilityApi$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUtilityApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static UtilityApi provideUtilityApi$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtilityApi$app_googlePlayRelease(retrofit));
  }
}
