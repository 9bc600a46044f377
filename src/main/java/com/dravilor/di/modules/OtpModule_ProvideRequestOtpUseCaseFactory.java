/*
 * Dagger factory for RequestOtpUseCase: it holds an OtpModule instance and an OtpApiService
 * provider, and get() passes the fetched service to the module's instance method
 * provideRequestOtpUseCase.
 */
package com.dravilor.di.modules;

import com.dravilor.auth.api.usecase.RequestOtpUseCase;
import com.dravilor.service.OtpApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpModule_ProvideRequestOtpUseCaseFactory implements Factory<RequestOtpUseCase> {
  /**
   * The module is used as an object rather than through static methods, so it must be passed in at
   * creation and is reused for every get().
   */
  private final OtpModule module;

  private final Provider<OtpApiService> otpApiServiceProvider;

  public OtpModule_ProvideRequestOtpUseCaseFactory(OtpModule module, Provider<OtpApiService> otpApiServiceProvider) {
    this.module = module;
    this.otpApiServiceProvider = otpApiServiceProvider;
  }

  @Override
  public RequestOtpUseCase get() {
    return provideRequestOtpUseCase(module, otpApiServiceProvider.get());
  }

  public static OtpModule_ProvideRequestOtpUseCaseFactory create(OtpModule module,
      Provider<OtpApiService> otpApiServiceProvider) {
    return new OtpModule_ProvideRequestOtpUseCaseFactory(module, otpApiServiceProvider);
  }

  public static RequestOtpUseCase provideRequestOtpUseCase(OtpModule instance, OtpApiService otpApiService) {
    // A null use case throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestOtpUseCase(otpApiService));
  }
}
