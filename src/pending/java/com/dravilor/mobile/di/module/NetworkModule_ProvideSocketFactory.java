/*
 * Supplies a socket.io Socket by passing the Prefs from its provider to
 * NetworkModule.provideSocket on every get(). Nothing is cached here, so each call asks the module
 * again unless the component wraps this factory.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.domain.prefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class NetworkModule_ProvideSocketFactory implements Factory<Socket> {
  private final NetworkModule module;

  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvideSocketFactory(NetworkModule module, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Socket get() {
    return provideSocket(module, prefsProvider.get());
  }

  public static NetworkModule_ProvideSocketFactory create(NetworkModule module,
      Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvideSocketFactory(module, prefsProvider);
  }

  public static Socket provideSocket(NetworkModule instance, Prefs prefs) {
    // A null Socket from the module becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSocket(prefs));
  }
}
