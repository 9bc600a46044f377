/*
 * Supplies the WalletService binding: get() takes a Retrofit from the injected provider and passes
 * it to ServiceModule.provideWalletService$app_googlePlayRelease. Which Retrofit is used depends
 * only on the provider given to the constructor or to create, and the result is null-checked
 * before it is returned.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.wallets.WalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideWalletService$app_googlePlayReleaseFactory implements Factory<WalletService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideWalletService$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletService get() {
    // The provider is queried on each call, so a provider that returns different Retrofit
    // instances yields services built on different clients.
    return provideWalletService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideWalletService$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideWalletService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static WalletService provideWalletService$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofitAuthorized) {
    // The argument is named retrofitAuthorized here while the field is retrofitProvider; both
    // carry the same Retrofit value, and a null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletService$app_googlePlayRelease(retrofitAuthorized));
  }
}
