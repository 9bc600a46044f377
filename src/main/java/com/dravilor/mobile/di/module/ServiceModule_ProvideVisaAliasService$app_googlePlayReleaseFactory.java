/*
 * Produces the VisaTransfersService binding by delegating to
 * ServiceModule.provideVisaAliasService$app_googlePlayRelease with a Retrofit taken from the
 * injected provider. Dependencies are resolved lazily in get(), and the module's output must be
 * non-null or the call fails at once.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideVisaAliasService$app_googlePlayReleaseFactory implements Factory<VisaTransfersService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideVisaAliasService$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisaTransfersService get() {
    // Each call asks the provider for a Retrofit and goes through the static helper, so both the
    // instance path and the static path share the same null check.
    return provideVisaAliasService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideVisaAliasService$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor; it only wraps the two arguments and resolves nothing.
    return new ServiceModule_ProvideVisaAliasService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static VisaTransfersService provideVisaAliasService$app_googlePlayRelease(
      ServiceModule instance, Retrofit retrofit) {
    // A null service from the module surfaces here as a NullPointerException instead of later at
    // the first network call.
    return Preconditions.checkNotNullFromProvides(instance.provideVisaAliasService$app_googlePlayRelease(retrofit));
  }
}
