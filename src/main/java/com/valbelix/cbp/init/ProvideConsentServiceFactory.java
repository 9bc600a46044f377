package com.valbelix.cbp.init;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote.management.Logger2;

/**
 * Supplies the Logger2 held by the module; every call returns that same object.
 */
public final class ProvideConsentServiceFactory implements Factory<Logger2> {
  private final AppModule2 module;

  public ProvideConsentServiceFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public Logger2 get() {
    return provideInstance(module);
  }

  public static Logger2 provideInstance(AppModule2 module) {
    return proxyProvideConsentService(module);
  }

  public static ProvideConsentServiceFactory create(AppModule2 module) {
    return new ProvideConsentServiceFactory(module);
  }

  public static Logger2 proxyProvideConsentService(AppModule2 instance) {
    // Throws NullPointerException with this message when the module holds null.
    return Preconditions.checkNotNull(instance.provideConsentService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
