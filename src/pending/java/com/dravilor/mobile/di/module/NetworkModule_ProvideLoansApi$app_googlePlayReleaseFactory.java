/*
 * Provides LoansApi by calling NetworkModule.provideLoansApi$app_googlePlayRelease with a Retrofit
 * fetched from retrofitProvider on each get(). It returns the module's result once that result has
 * passed a null check.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.loans.LoansApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLoansApi$app_googlePlayReleaseFactory implements Factory<LoansApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoansApi$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoansApi get() {
    // Each call makes a new module call, so the module, not this factory, decides whether the
    // LoansApi is reused.
    return provideLoansApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLoansApi$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoansApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static LoansApi provideLoansApi$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    // A null LoansApi from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoansApi$app_googlePlayRelease(retrofit));
  }
}
