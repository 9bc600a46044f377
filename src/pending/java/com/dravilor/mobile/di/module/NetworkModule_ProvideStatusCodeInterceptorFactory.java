/*
 * Supplies a StatusCodeInterceptor that NetworkModule builds from a Gson instance, resolved on
 * each get call, and rejects a null result.
 */
package com.dravilor.mobile.di.module;

import com.google.gson.Gson;
import com.dravilor.network.interceptor.StatusCodeInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideStatusCodeInterceptorFactory implements Factory<StatusCodeInterceptor> {
  private final NetworkModule module;

  /**
   * Source of the Gson, which the module method receives under the parameter name json.
   */
  private final Provider<Gson> jsonProvider;

  public NetworkModule_ProvideStatusCodeInterceptorFactory(NetworkModule module,
      Provider<Gson> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  /**
   * Resolves Gson, then invokes the module; each call repeats both steps.
   */
  @Override
  public StatusCodeInterceptor get() {
    return provideStatusCodeInterceptor(module, jsonProvider.get());
  }

  public static NetworkModule_ProvideStatusCodeInterceptorFactory create(NetworkModule module,
      Provider<Gson> jsonProvider) {
    return new NetworkModule_ProvideStatusCodeInterceptorFactory(module, jsonProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static StatusCodeInterceptor provideStatusCodeInterceptor(NetworkModule instance,
      Gson json) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatusCodeInterceptor(json));
  }
}
