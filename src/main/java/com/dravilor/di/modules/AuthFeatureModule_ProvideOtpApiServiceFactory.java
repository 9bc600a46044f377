/*
 * Dagger factory that supplies OtpApiService by passing a Retrofit taken from its provider to
 * AuthFeatureModule's static provideOtpApiService.
 */
package com.dravilor.di.modules;

import com.dravilor.service.OtpApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthFeatureModule_ProvideOtpApiServiceFactory implements Factory<OtpApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthFeatureModule_ProvideOtpApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtpApiService get() {
    // Each call fetches Retrofit again and calls the module method again, because this class
    // caches nothing.
    return provideOtpApiService(retrofitProvider.get());
  }

  public static AuthFeatureModule_ProvideOtpApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthFeatureModule_ProvideOtpApiServiceFactory(retrofitProvider);
  }

  public static OtpApiService provideOtpApiService(Retrofit retrofit) {
    // A null result from the module method throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AuthFeatureModule.provideOtpApiService(retrofit));
  }
}
