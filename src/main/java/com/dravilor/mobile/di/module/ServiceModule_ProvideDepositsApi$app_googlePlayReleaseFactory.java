/*
 * Gives Dagger a DepositsApi: get() resolves a Retrofit from the stored provider and passes it to
 * ServiceModule.provideDepositsApi$app_googlePlayRelease, whose result is null-checked before it
 * is returned. The module instance is fixed when the factory is created.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.deposit.DepositsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideDepositsApi$app_googlePlayReleaseFactory implements Factory<DepositsApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDepositsApi$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DepositsApi get() {
    // Nothing here caches the API, so each call fetches Retrofit again and yields whatever the
    // module method returns for it.
    return provideDepositsApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideDepositsApi$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideDepositsApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static DepositsApi provideDepositsApi$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDepositsApi$app_googlePlayRelease(retrofit));
  }
}
