/*
 * Bridges NetworkModule.provideDepositsApi$app_googlePlayRelease to Dagger as a
 * Factory<DepositsApi>. It takes a Retrofit from the provider on every get() and returns the
 * module's DepositsApi after a non-null check.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.deposit.DepositsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDepositsApi$app_googlePlayReleaseFactory implements Factory<DepositsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDepositsApi$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DepositsApi get() {
    // The provider is consulted here rather than at construction, so each get() sees whatever
    // Retrofit the provider yields at that moment.
    return provideDepositsApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDepositsApi$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDepositsApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static DepositsApi provideDepositsApi$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDepositsApi$app_googlePlayRelease(retrofit));
  }
}
