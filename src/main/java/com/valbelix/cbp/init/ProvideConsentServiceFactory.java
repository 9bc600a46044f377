/*
 * Wraps the module's provideConsentService for injection, with get, provideInstance and the proxy
 * method forwarding in that order.
 */
package com.valbelix.cbp.init;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote.management.WalletLogger;

/**
 * Supplies the WalletLogger held by the module; every call returns that same object.
 */
public final class ProvideConsentServiceFactory implements Factory<WalletLogger> {
  private final DcbpCardModule module;

  public ProvideConsentServiceFactory(DcbpCardModule module) {
    this.module = module;
  }

  @Override
  public WalletLogger get() {
    return provideInstance(module);
  }

  public static WalletLogger provideInstance(DcbpCardModule module) {
    return proxyProvideConsentService(module);
  }

  /**
   * create only pairs a new factory with the given module; the logger is fetched on each get.
   */
  public static ProvideConsentServiceFactory create(DcbpCardModule module) {
    return new ProvideConsentServiceFactory(module);
  }

  /**
   * A null logger in the module makes checkNotNull throw with the quoted message instead of
   * handing null on.
   */
  public static WalletLogger proxyProvideConsentService(DcbpCardModule instance) {
    return Preconditions.checkNotNull(instance.provideConsentService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
