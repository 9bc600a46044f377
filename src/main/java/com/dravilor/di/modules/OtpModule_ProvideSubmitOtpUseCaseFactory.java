/*
 * Dagger factory for SubmitOtpUseCase, wired the same way as
 * OtpModule_ProvideRequestOtpUseCaseFactory: get() fetches an OtpApiService and calls
 * provideSubmitOtpUseCase on the held OtpModule.
 */
package com.dravilor.di.modules;

import com.dravilor.auth.api.usecase.SubmitOtpUseCase;
import com.dravilor.service.OtpApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpModule_ProvideSubmitOtpUseCaseFactory implements Factory<SubmitOtpUseCase> {
  private final OtpModule module;

  private final Provider<OtpApiService> otpApiServiceProvider;

  public OtpModule_ProvideSubmitOtpUseCaseFactory(OtpModule module, Provider<OtpApiService> otpApiServiceProvider) {
    this.module = module;
    this.otpApiServiceProvider = otpApiServiceProvider;
  }

  @Override
  public SubmitOtpUseCase get() {
    // Each call fetches the service again and asks the module for a use case, because this class
    // keeps no result.
    return provideSubmitOtpUseCase(module, otpApiServiceProvider.get());
  }

  public static OtpModule_ProvideSubmitOtpUseCaseFactory create(OtpModule module,
      Provider<OtpApiService> otpApiServiceProvider) {
    return new OtpModule_ProvideSubmitOtpUseCaseFactory(module, otpApiServiceProvider);
  }

  public static SubmitOtpUseCase provideSubmitOtpUseCase(OtpModule instance, OtpApiService otpApiService) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitOtpUseCase(otpApiService));
  }
}
