/*
 * Supplies the HTTPClient held by the module; get forwards through provideInstance to the proxy,
 * which calls provideHttpClient and rejects a null result.
 */
package com.valbelix.cbp.init;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHttpClientFactory implements Factory<HTTPClient> {
  private final DcbpCardModule module;

  public ProvideHttpClientFactory(DcbpCardModule module) {
    this.module = module;
  }

  @Override
  public HTTPClient get() {
    return provideInstance(module);
  }

  public static HTTPClient provideInstance(DcbpCardModule module) {
    return proxyProvideHttpClient(module);
  }

  public static ProvideHttpClientFactory create(DcbpCardModule module) {
    return new ProvideHttpClientFactory(module);
  }

  /**
   * Since the module hands back its stored field, repeated calls return one client instance.
   */
  public static HTTPClient proxyProvideHttpClient(DcbpCardModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
