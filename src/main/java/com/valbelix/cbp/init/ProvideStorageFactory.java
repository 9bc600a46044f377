package com.valbelix.cbp.init;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote.management.CardStore3;

/**
 * Supplies the CardStore3 held by the module; every call returns that same object.
 */
public final class ProvideStorageFactory implements Factory<CardStore3> {
  private final AppModule2 module;

  public ProvideStorageFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public CardStore3 get() {
    return provideInstance(module);
  }

  public static CardStore3 provideInstance(AppModule2 module) {
    return proxyProvideStorage(module);
  }

  public static ProvideStorageFactory create(AppModule2 module) {
    return new ProvideStorageFactory(module);
  }

  public static CardStore3 proxyProvideStorage(AppModule2 instance) {
    // Throws NullPointerException with this message when the module holds null.
    return Preconditions.checkNotNull(instance.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
