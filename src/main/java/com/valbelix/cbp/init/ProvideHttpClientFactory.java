package com.valbelix.cbp.init;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HTTPClient held by the module; every call returns that same object.
 */
public final class ProvideHttpClientFactory implements Factory<HTTPClient> {
  private final AppModule2 module;

  public ProvideHttpClientFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public HTTPClient get() {
    return provideInstance(module);
  }

  public static HTTPClient provideInstance(AppModule2 module) {
    return proxyProvideHttpClient(module);
  }

  public static ProvideHttpClientFactory create(AppModule2 module) {
    return new ProvideHttpClientFactory(module);
  }

  public static HTTPClient proxyProvideHttpClient(AppModule2 instance) {
    // Throws NullPointerException with this message when the module holds null.
    return Preconditions.checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
