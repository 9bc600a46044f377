/*
 * Supplies VisaTransfersService through the module method
 * provideVisaAliasService$app_googlePlayRelease, passing it the Retrofit from its provider. get()
 * resolves Retrofit on each call and routes through the static helper, so a null service from the
 * module is reported as a NullPointerException.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideVisaAliasService$app_googlePlayReleaseFactory implements Factory<VisaTransfersService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVisaAliasService$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisaTransfersService get() {
    return provideVisaAliasService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideVisaAliasService$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVisaAliasService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * The method and factory carry the VisaAlias name while the bound type is VisaTransfersService,
   * so consumers of the graph request VisaTransfersService.
   */
  public static VisaTransfersService provideVisaAliasService$app_googlePlayRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisaAliasService$app_googlePlayRelease(retrofit));
  }
}
