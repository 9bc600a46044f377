/*
 * Supplies an IpakLegacyTokenManager by fetching a TokenStorage, a LegacyTokenSwapService and a
 * LegacyTokenProvider and passing all three to
 * TokenManagerModule.provideLegacyTokenManager$network_googlePlayRelease. The swap-service
 * provider can be the ServicesModule factory for that type, so one get here can run the chain
 * Retrofit, then LegacyTokenSwapService, then this manager. create wires the module and the three
 * providers, get resolves them on each call, and the static provide method null-checks what the
 * module returns.
 */
package com.dravilor.network.di;

import com.dravilor.legacytokenprovider.api.LegacyTokenProvider;
import com.dravilor.network.manager.IpakLegacyTokenManager;
import com.dravilor.network.service.LegacyTokenSwapService;
import com.dravilor.tokenstorage.TokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenManagerModule_ProvideLegacyTokenManager$network_googlePlayReleaseFactory implements Factory<IpakLegacyTokenManager> {
  private final TokenManagerModule module;

  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<LegacyTokenSwapService> legacyTokenSwapServiceProvider;

  /**
   * Holds a Provider despite the field name; the LegacyTokenProvider itself is obtained only in
   * get.
   */
  private final Provider<LegacyTokenProvider> legacyTokenProvider;

  public TokenManagerModule_ProvideLegacyTokenManager$network_googlePlayReleaseFactory(
      TokenManagerModule module, Provider<TokenStorage> tokenStorageProvider,
      Provider<LegacyTokenSwapService> legacyTokenSwapServiceProvider,
      Provider<LegacyTokenProvider> legacyTokenProvider) {
    this.module = module;
    this.tokenStorageProvider = tokenStorageProvider;
    this.legacyTokenSwapServiceProvider = legacyTokenSwapServiceProvider;
    this.legacyTokenProvider = legacyTokenProvider;
  }

  @Override
  public IpakLegacyTokenManager get() {
    // Providers are asked in order storage, swap service, legacy token provider; each call repeats
    // all three lookups and the module call.
    return provideLegacyTokenManager$network_googlePlayRelease(module, tokenStorageProvider.get(), legacyTokenSwapServiceProvider.get(), legacyTokenProvider.get());
  }

  public static TokenManagerModule_ProvideLegacyTokenManager$network_googlePlayReleaseFactory create(
      TokenManagerModule module, Provider<TokenStorage> tokenStorageProvider,
      Provider<LegacyTokenSwapService> legacyTokenSwapServiceProvider,
      Provider<LegacyTokenProvider> legacyTokenProvider) {
    return new TokenManagerModule_ProvideLegacyTokenManager$network_googlePlayReleaseFactory(module, tokenStorageProvider, legacyTokenSwapServiceProvider, legacyTokenProvider);
  }

  public static IpakLegacyTokenManager provideLegacyTokenManager$network_googlePlayRelease(
      TokenManagerModule instance, TokenStorage tokenStorage,
      LegacyTokenSwapService legacyTokenSwapService, LegacyTokenProvider legacyTokenProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so consumers
    // of IpakLegacyTokenManager never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyTokenManager$network_googlePlayRelease(tokenStorage, legacyTokenSwapService, legacyTokenProvider));
  }
}
