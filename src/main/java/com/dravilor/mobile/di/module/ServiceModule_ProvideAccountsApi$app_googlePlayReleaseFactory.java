/*
 * Builds an AccountsApi from a Retrofit instance through ServiceModule, and resolves the Retrofit
 * only when get is called.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.accounts.AccountsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideAccountsApi$app_googlePlayReleaseFactory implements Factory<AccountsApi> {
  private final ServiceModule module;

  /**
   * Held as a Provider rather than a Retrofit, so no Retrofit is requested until get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAccountsApi$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApi get() {
    return provideAccountsApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAccountsApi$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAccountsApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Passes the module's result through checkNotNullFromProvides, which throws NullPointerException
   * on null instead of handing null to dependents.
   */
  public static AccountsApi provideAccountsApi$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsApi$app_googlePlayRelease(retrofit));
  }
}
