/*
 * Creates SubmitOtpUseCaseImpl objects for Dagger. get asks the stored OTP API service provider
 * for a service and passes it to newInstance, which calls the constructor.
 */
package com.dravilor.usecase;

import com.dravilor.service.OtpApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOtpUseCaseImpl_Factory implements Factory<SubmitOtpUseCaseImpl> {
  private final Provider<OtpApiService> otpApiServiceProvider;

  public SubmitOtpUseCaseImpl_Factory(Provider<OtpApiService> otpApiServiceProvider) {
    this.otpApiServiceProvider = otpApiServiceProvider;
  }

  @Override
  public SubmitOtpUseCaseImpl get() {
    // The provider is asked again on each call, so this factory holds no instance.
    return newInstance(otpApiServiceProvider.get());
  }

  public static SubmitOtpUseCaseImpl_Factory create(
      Provider<OtpApiService> otpApiServiceProvider) {
    return new SubmitOtpUseCaseImpl_Factory(otpApiServiceProvider);
  }

  public static SubmitOtpUseCaseImpl newInstance(OtpApiService otpApiService) {
    return new SubmitOtpUseCaseImpl(otpApiService);
  }
}
