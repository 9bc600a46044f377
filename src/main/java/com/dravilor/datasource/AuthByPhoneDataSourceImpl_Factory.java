/*
 * Supplies AuthByPhoneDataSourceImpl objects through Dagger's Factory interface, wiring in an
 * AuthApiService. The service provider is kept and queried on every get(), so each call yields a
 * new data source built around whatever service the provider returns at that moment.
 */
package com.dravilor.datasource;

import com.dravilor.service.AuthApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthByPhoneDataSourceImpl_Factory implements Factory<AuthByPhoneDataSourceImpl> {
  private final Provider<AuthApiService> authApiServiceProvider;

  public AuthByPhoneDataSourceImpl_Factory(Provider<AuthApiService> authApiServiceProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public AuthByPhoneDataSourceImpl get() {
    return newInstance(authApiServiceProvider.get());
  }

  public static AuthByPhoneDataSourceImpl_Factory create(
      Provider<AuthApiService> authApiServiceProvider) {
    return new AuthByPhoneDataSourceImpl_Factory(authApiServiceProvider);
  }

  // Direct construction path shared with get(), usable when a service is already at hand.
  public static AuthByPhoneDataSourceImpl newInstance(AuthApiService authApiService) {
    return new AuthByPhoneDataSourceImpl(authApiService);
  }
}
