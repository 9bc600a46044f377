/*
 * Adapts NetworkModule.provideAccountsApi$app_googlePlayRelease into a Dagger
 * Factory<AccountsApi>. Each get() pulls a Retrofit from retrofitProvider, passes it with the
 * stored module to the static helper, and returns whatever AccountsApi the module builds from it.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.accounts.AccountsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAccountsApi$app_googlePlayReleaseFactory implements Factory<AccountsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAccountsApi$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApi get() {
    return provideAccountsApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAccountsApi$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAccountsApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static AccountsApi provideAccountsApi$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // broken provides method fails here rather than at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsApi$app_googlePlayRelease(retrofit));
  }
}
