/*
 * Dagger factory that supplies OneLinkApiService: get() takes a Retrofit from its provider and
 * hands it to AuthFeatureModule's static provideSubmitOneLinkApiService.
 */
package com.dravilor.di.modules;

import com.dravilor.service.OneLinkApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthFeatureModule_ProvideSubmitOneLinkApiServiceFactory implements Factory<OneLinkApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthFeatureModule_ProvideSubmitOneLinkApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OneLinkApiService get() {
    // Runs on every request for the service, so each call reaches the module method again; this
    // class keeps no result.
    return provideSubmitOneLinkApiService(retrofitProvider.get());
  }

  public static AuthFeatureModule_ProvideSubmitOneLinkApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthFeatureModule_ProvideSubmitOneLinkApiServiceFactory(retrofitProvider);
  }

  public static OneLinkApiService provideSubmitOneLinkApiService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AuthFeatureModule.provideSubmitOneLinkApiService(retrofit));
  }
}
