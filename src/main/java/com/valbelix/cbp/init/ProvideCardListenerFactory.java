/*
 * Supplies the CardListener stored in the module; get, provideInstance and the proxy method each
 * forward to the next, ending in the module call.
 */
package com.valbelix.cbp.init;

import com.quatalin.hce.listeners.CardListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCardListenerFactory implements Factory<CardListener> {
  private final DcbpCardModule module;

  public ProvideCardListenerFactory(DcbpCardModule module) {
    this.module = module;
  }

  @Override
  public CardListener get() {
    return provideInstance(module);
  }

  public static CardListener provideInstance(DcbpCardModule module) {
    return proxyProvideCardListener(module);
  }

  public static ProvideCardListenerFactory create(DcbpCardModule module) {
    return new ProvideCardListenerFactory(module);
  }

  /**
   * Because the module returns a field, each call yields the same listener; a null field fails
   * here with the quoted message.
   */
  public static CardListener proxyProvideCardListener(DcbpCardModule instance) {
    return Preconditions.checkNotNull(instance.provideCardListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
