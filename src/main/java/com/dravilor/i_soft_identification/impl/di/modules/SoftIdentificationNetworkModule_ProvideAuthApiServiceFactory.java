/*
 * Supplies the SoftIdentificationApi for Dagger. Each get() takes a Retrofit from the stored
 * provider and passes it, with the stored module, to the module's provideAuthApiService method. A
 * null result is rejected.
 */
package com.dravilor.i_soft_identification.impl.di.modules;

import com.dravilor.i_soft_identification.impl.data.SoftIdentificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SoftIdentificationNetworkModule_ProvideAuthApiServiceFactory implements Factory<SoftIdentificationApi> {
  private final SoftIdentificationNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SoftIdentificationNetworkModule_ProvideAuthApiServiceFactory(
      SoftIdentificationNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SoftIdentificationApi get() {
    // Nothing is cached, so every call asks the provider for a Retrofit and the module for a new
    // service.
    return provideAuthApiService(module, retrofitProvider.get());
  }

  public static SoftIdentificationNetworkModule_ProvideAuthApiServiceFactory create(
      SoftIdentificationNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new SoftIdentificationNetworkModule_ProvideAuthApiServiceFactory(module, retrofitProvider);
  }

  public static SoftIdentificationApi provideAuthApiService(
      SoftIdentificationNetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService(retrofit));
  }
}
