/*
 * Builds LoansApi values for Dagger by giving ServiceModule.provideLoansApi$app_googlePlayRelease
 * a Retrofit resolved from the stored provider; the result is null-checked before get() returns
 * it.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.loans.LoansApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideLoansApi$app_googlePlayReleaseFactory implements Factory<LoansApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideLoansApi$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoansApi get() {
    // Retrofit is fetched on every call, so the API is built against whatever instance that
    // provider yields at the time.
    return provideLoansApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideLoansApi$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideLoansApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static LoansApi provideLoansApi$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoansApi$app_googlePlayRelease(retrofit));
  }
}
