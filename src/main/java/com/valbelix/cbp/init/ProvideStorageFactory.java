/*
 * Wraps the module's provideStorage for injection; get, provideInstance and the proxy method
 * forward in that order, and create just pairs a new factory with a module.
 */
package com.valbelix.cbp.init;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote.management.WalletCardStore;

/**
 * Supplies the WalletCardStore held by the module; every call returns that same object.
 */
public final class ProvideStorageFactory implements Factory<WalletCardStore> {
  private final DcbpCardModule module;

  public ProvideStorageFactory(DcbpCardModule module) {
    this.module = module;
  }

  @Override
  public WalletCardStore get() {
    return provideInstance(module);
  }

  public static WalletCardStore provideInstance(DcbpCardModule module) {
    return proxyProvideStorage(module);
  }

  public static ProvideStorageFactory create(DcbpCardModule module) {
    return new ProvideStorageFactory(module);
  }

  /**
   * A null store in the module makes checkNotNull throw with the quoted message rather than
   * passing null on.
   */
  public static WalletCardStore proxyProvideStorage(DcbpCardModule instance) {
    return Preconditions.checkNotNull(instance.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
