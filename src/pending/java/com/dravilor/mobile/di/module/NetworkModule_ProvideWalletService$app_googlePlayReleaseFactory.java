/*
 * Supplies WalletService from the wallets remote data source by calling
 * NetworkModule.provideWalletService$app_googlePlayRelease with the Retrofit its provider returns.
 * Construction only stores the module and the provider. Each get() resolves Retrofit, and the
 * static helper null-checks the result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.wallets.WalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWalletService$app_googlePlayReleaseFactory implements Factory<WalletService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWalletService$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletService get() {
    // Every get() makes a new module call, so repeated requests yield whatever the module returns
    // each time unless the component caches this factory.
    return provideWalletService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideWalletService$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWalletService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static WalletService provideWalletService$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletService$app_googlePlayRelease(retrofit));
  }
}
