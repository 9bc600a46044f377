/*
 * Supplies an IpakInterceptor that NetworkModule builds from two inputs, a Prefs instance and an
 * IdProvider, both resolved from their Providers when get runs, and null-checks the result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.IpakInterceptor;
import com.dravilor.mobile.util.IdProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideIpakInterceptorFactory implements Factory<IpakInterceptor> {
  private final NetworkModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<IdProvider> idProvider;

  public NetworkModule_ProvideIpakInterceptorFactory(NetworkModule module,
      Provider<Prefs> prefsProvider, Provider<IdProvider> idProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.idProvider = idProvider;
  }

  /**
   * Resolves prefsProvider before idProvider, left to right in the argument list, then calls the
   * module; this factory caches no instance.
   */
  @Override
  public IpakInterceptor get() {
    return provideIpakInterceptor(module, prefsProvider.get(), idProvider.get());
  }

  public static NetworkModule_ProvideIpakInterceptorFactory create(NetworkModule module,
      Provider<Prefs> prefsProvider, Provider<IdProvider> idProvider) {
    return new NetworkModule_ProvideIpakInterceptorFactory(module, prefsProvider, idProvider);
  }

  /**
   * Accepts a Prefs and an IdProvider that are already resolved; a null module result throws
   * NullPointerException.
   */
  public static IpakInterceptor provideIpakInterceptor(NetworkModule instance, Prefs prefs,
      IdProvider idProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideIpakInterceptor(prefs, idProvider));
  }
}
