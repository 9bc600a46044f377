/*
 * Supplies TransfersApi. get pulls a Retrofit from retrofitProvider and calls the static provide
 * method, which asks the stored ServiceModule for the API and rejects null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.trasfers.data.TransfersApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideTransfersApi$app_googlePlayReleaseFactory implements Factory<TransfersApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTransfersApi$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Holding the provider rather than a Retrofit puts off asking for Retrofit until get is
    // called.
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransfersApi get() {
    return provideTransfersApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideTransfersApi$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTransfersApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; a null from the module makes it throw NullPointerException.
   */
  public static TransfersApi provideTransfersApi$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersApi$app_googlePlayRelease(retrofit));
  }
}
