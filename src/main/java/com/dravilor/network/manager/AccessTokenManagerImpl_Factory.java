/*
 * Supplies AccessTokenManagerImpl to Dagger. create stores a token storage provider and a JWT API
 * service provider. Each get call resolves both and hands them to newInstance, which invokes the
 * constructor.
 */
package com.dravilor.network.manager;

import com.dravilor.network.service.JwtApiService;
import com.dravilor.tokenstorage.TokenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessTokenManagerImpl_Factory implements Factory<AccessTokenManagerImpl> {
  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<JwtApiService> jwtApiServiceProvider;

  public AccessTokenManagerImpl_Factory(Provider<TokenStorage> tokenStorageProvider,
      Provider<JwtApiService> jwtApiServiceProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
    this.jwtApiServiceProvider = jwtApiServiceProvider;
  }

  @Override
  public AccessTokenManagerImpl get() {
    // Each call builds a distinct manager. Dependencies are resolved in argument order, token
    // storage before the JWT service, and the same objects are used in the same order when
    // newInstance is called directly.
    return newInstance(tokenStorageProvider.get(), jwtApiServiceProvider.get());
  }

  public static AccessTokenManagerImpl_Factory create(
      Provider<TokenStorage> tokenStorageProvider,
      Provider<JwtApiService> jwtApiServiceProvider) {
    return new AccessTokenManagerImpl_Factory(tokenStorageProvider, jwtApiServiceProvider);
  }

  public static AccessTokenManagerImpl newInstance(TokenStorage tokenStorage,
      JwtApiService jwtApiService) {
    return new AccessTokenManagerImpl(tokenStorage, jwtApiService);
  }
}
