/*
 * Supplies the Android Context held by the module, forwarding get through provideInstance to the
 * proxy method, which calls provideContext and rejects null.
 */
package com.valbelix.cbp.init;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory<Context> {
  private final DcbpCardModule module;

  public ProvideContextFactory(DcbpCardModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(DcbpCardModule module) {
    return proxyProvideContext(module);
  }

  public static ProvideContextFactory create(DcbpCardModule module) {
    return new ProvideContextFactory(module);
  }

  /**
   * The module returns its stored field, so every call yields the same Context object.
   */
  public static Context proxyProvideContext(DcbpCardModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
