/*
 * Creates RequestOtpUseCaseImpl objects for Dagger from a provider of the OTP API service. get
 * resolves the provider on each call and passes the service to newInstance, which calls the
 * constructor directly.
 */
package com.dravilor.usecase;

import com.dravilor.service.OtpApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestOtpUseCaseImpl_Factory implements Factory<RequestOtpUseCaseImpl> {
  private final Provider<OtpApiService> otpApiServiceProvider;

  public RequestOtpUseCaseImpl_Factory(Provider<OtpApiService> otpApiServiceProvider) {
    this.otpApiServiceProvider = otpApiServiceProvider;
  }

  @Override
  public RequestOtpUseCaseImpl get() {
    return newInstance(otpApiServiceProvider.get());
  }

  public static RequestOtpUseCaseImpl_Factory create(
      Provider<OtpApiService> otpApiServiceProvider) {
    // Only stores the provider, and nothing is resolved until get runs.
    return new RequestOtpUseCaseImpl_Factory(otpApiServiceProvider);
  }

  public static RequestOtpUseCaseImpl newInstance(OtpApiService otpApiService) {
    return new RequestOtpUseCaseImpl(otpApiService);
  }
}
