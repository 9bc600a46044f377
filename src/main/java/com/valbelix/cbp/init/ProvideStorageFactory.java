package com.valbelix.cbp.init;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote.management.WalletCardStore;

/**
 * Supplies the WalletCardStore held by the module; every call returns that same object.
 */
public final class ProvideStorageFactory implements Factory<WalletCardStore> {
  private final AppModule2 module;

  public ProvideStorageFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public WalletCardStore get() {
    return provideInstance(module);
  }

  public static WalletCardStore provideInstance(AppModule2 module) {
    return proxyProvideStorage(module);
  }

  public static ProvideStorageFactory create(AppModule2 module) {
    return new ProvideStorageFactory(module);
  }

  public static WalletCardStore proxyProvideStorage(AppModule2 instance) {
    // Throws NullPointerException with this message when the module holds null.
    return Preconditions.checkNotNull(instance.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
