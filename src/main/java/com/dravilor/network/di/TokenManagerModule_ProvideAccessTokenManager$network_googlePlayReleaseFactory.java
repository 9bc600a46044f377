/*
 * Supplies an AccessTokenManager by fetching a TokenStorage and a JwtApiService from their
 * providers and passing both to
 * TokenManagerModule.provideAccessTokenManager$network_googlePlayRelease. Because
 * dagger.internal.Factory extends Provider, the JwtApiService provider can be the ServicesModule
 * factory for that type, so one get here can run the chain Retrofit, then JwtApiService, then
 * AccessTokenManager. The static provide method carries the null check that get relies on.
 */
package com.dravilor.network.di;

import com.dravilor.network.manager.AccessTokenManager;
import com.dravilor.network.service.JwtApiService;
import com.dravilor.tokenstorage.TokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenManagerModule_ProvideAccessTokenManager$network_googlePlayReleaseFactory implements Factory<AccessTokenManager> {
  private final TokenManagerModule module;

  private final Provider<TokenStorage> tokenStorageProvider;

  /**
   * Resolved on each get call, so whatever work supplying the JwtApiService involves is repeated
   * on every request.
   */
  private final Provider<JwtApiService> jwtApiServiceProvider;

  public TokenManagerModule_ProvideAccessTokenManager$network_googlePlayReleaseFactory(
      TokenManagerModule module, Provider<TokenStorage> tokenStorageProvider,
      Provider<JwtApiService> jwtApiServiceProvider) {
    this.module = module;
    this.tokenStorageProvider = tokenStorageProvider;
    this.jwtApiServiceProvider = jwtApiServiceProvider;
  }

  @Override
  public AccessTokenManager get() {
    // Token storage is fetched before the JWT service; a failure in the storage provider means the
    // service is never requested.
    return provideAccessTokenManager$network_googlePlayRelease(module, tokenStorageProvider.get(), jwtApiServiceProvider.get());
  }

  public static TokenManagerModule_ProvideAccessTokenManager$network_googlePlayReleaseFactory create(
      TokenManagerModule module, Provider<TokenStorage> tokenStorageProvider,
      Provider<JwtApiService> jwtApiServiceProvider) {
    return new TokenManagerModule_ProvideAccessTokenManager$network_googlePlayReleaseFactory(module, tokenStorageProvider, jwtApiServiceProvider);
  }

  public static AccessTokenManager provideAccessTokenManager$network_googlePlayRelease(
      TokenManagerModule instance, TokenStorage tokenStorage, JwtApiService jwtApiService) {
    // A null AccessTokenManager from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenManager$network_googlePlayRelease(tokenStorage, jwtApiService));
  }
}
