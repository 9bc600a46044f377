/*
 * Supplies AuthApiService for Dagger. get takes a Retrofit instance from the provider and hands it
 * to AuthFeatureModule.provideAuthApiService, with each call repeating both steps.
 */
package com.dravilor.di.modules;

import com.dravilor.service.AuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthFeatureModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthFeatureModule_ProvideAuthApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    return provideAuthApiService(retrofitProvider.get());
  }

  public static AuthFeatureModule_ProvideAuthApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthFeatureModule_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  public static AuthApiService provideAuthApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(AuthFeatureModule.provideAuthApiService(retrofit));
  }
}
