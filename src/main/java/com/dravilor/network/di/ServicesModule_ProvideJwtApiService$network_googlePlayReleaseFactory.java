/*
 * Supplies a JwtApiService by taking a Retrofit from its provider and passing it to
 * ServicesModule.provideJwtApiService$network_googlePlayRelease. Which of the Retrofit bindings
 * reaches this factory depends on how the graph wires the provider.
 */
package com.dravilor.network.di;

import com.dravilor.network.service.JwtApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideJwtApiService$network_googlePlayReleaseFactory implements Factory<JwtApiService> {
  private final ServicesModule module;

  /**
   * Read only inside get, so the Retrofit is obtained lazily at the moment a JwtApiService is
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideJwtApiService$network_googlePlayReleaseFactory(
      ServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JwtApiService get() {
    // Every call requests a Retrofit and asks the module again; no JwtApiService is cached here.
    return provideJwtApiService$network_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideJwtApiService$network_googlePlayReleaseFactory create(
      ServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideJwtApiService$network_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static JwtApiService provideJwtApiService$network_googlePlayRelease(ServicesModule instance,
      Retrofit retrofit) {
    // The module's result must not be null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJwtApiService$network_googlePlayRelease(retrofit));
  }
}
