/*
 * Builds AuthLoginDataSourceImpl instances for Dagger from an AuthApiService provider. The
 * constructor stores only the provider; get() fetches the service and passes it to newInstance, so
 * every request produces a separate data source.
 */
package com.dravilor.datasource;

import com.dravilor.service.AuthApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthLoginDataSourceImpl_Factory implements Factory<AuthLoginDataSourceImpl> {
  // Queried once per get() call rather than at construction time.
  private final Provider<AuthApiService> authApiServiceProvider;

  public AuthLoginDataSourceImpl_Factory(Provider<AuthApiService> authApiServiceProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public AuthLoginDataSourceImpl get() {
    return newInstance(authApiServiceProvider.get());
  }

  public static AuthLoginDataSourceImpl_Factory create(
      Provider<AuthApiService> authApiServiceProvider) {
    return new AuthLoginDataSourceImpl_Factory(authApiServiceProvider);
  }

  public static AuthLoginDataSourceImpl newInstance(AuthApiService authApiService) {
    return new AuthLoginDataSourceImpl(authApiService);
  }
}
