/*
 * Builds HistoryApi values for Dagger: each get() resolves Retrofit from the stored provider,
 * calls ServiceModule.provideHistoryApi$app_googlePlayRelease with it, and null-checks the result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.history.HistoryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideHistoryApi$app_googlePlayReleaseFactory implements Factory<HistoryApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideHistoryApi$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryApi get() {
    // The Retrofit provider is consulted on every call, so the module receives whatever Retrofit
    // that provider's scope yields.
    return provideHistoryApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideHistoryApi$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideHistoryApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static HistoryApi provideHistoryApi$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    // Static form usable with an already resolved Retrofit; it throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryApi$app_googlePlayRelease(retrofit));
  }
}
