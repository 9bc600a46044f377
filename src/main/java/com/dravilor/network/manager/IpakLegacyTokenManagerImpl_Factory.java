/*
 * Supplies IpakLegacyTokenManagerImpl to Dagger from three providers: the legacy token swap
 * service, the legacy token provider and token storage. create wraps them in a factory. get
 * resolves all three on every call and passes the results to newInstance. newInstance calls the
 * constructor, which also lets callers build the manager from objects they already hold.
 */
package com.dravilor.network.manager;

import com.dravilor.legacytokenprovider.api.LegacyTokenProvider;
import com.dravilor.network.service.LegacyTokenSwapService;
import com.dravilor.tokenstorage.TokenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpakLegacyTokenManagerImpl_Factory implements Factory<IpakLegacyTokenManagerImpl> {
  private final Provider<LegacyTokenSwapService> legacyTokenSwapServiceProvider;

  // Unlike the other fields, this name lacks the Provider suffix, yet it is a Provider like them
  // and is unwrapped with get in the same way.
  private final Provider<LegacyTokenProvider> legacyTokenProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  public IpakLegacyTokenManagerImpl_Factory(
      Provider<LegacyTokenSwapService> legacyTokenSwapServiceProvider,
      Provider<LegacyTokenProvider> legacyTokenProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    this.legacyTokenSwapServiceProvider = legacyTokenSwapServiceProvider;
    this.legacyTokenProvider = legacyTokenProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public IpakLegacyTokenManagerImpl get() {
    // Resolution follows constructor order: swap service first, then the legacy token provider,
    // then token storage. A new manager is returned each time.
    return newInstance(legacyTokenSwapServiceProvider.get(), legacyTokenProvider.get(), tokenStorageProvider.get());
  }

  public static IpakLegacyTokenManagerImpl_Factory create(
      Provider<LegacyTokenSwapService> legacyTokenSwapServiceProvider,
      Provider<LegacyTokenProvider> legacyTokenProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    return new IpakLegacyTokenManagerImpl_Factory(legacyTokenSwapServiceProvider, legacyTokenProvider, tokenStorageProvider);
  }

  public static IpakLegacyTokenManagerImpl newInstance(
      LegacyTokenSwapService legacyTokenSwapService, LegacyTokenProvider legacyTokenProvider,
      TokenStorage tokenStorage) {
    return new IpakLegacyTokenManagerImpl(legacyTokenSwapService, legacyTokenProvider, tokenStorage);
  }
}
