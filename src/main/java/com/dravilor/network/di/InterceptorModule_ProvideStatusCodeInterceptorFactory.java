/*
 * Provides a StatusCodeInterceptor by handing a Gson instance, taken from its provider when get()
 * runs, to InterceptorModule's provide method. The static provide method can also be called
 * directly with a Gson that is already built. Either path applies the same null check, which
 * throws a NullPointerException if the module returns null.
 */
package com.dravilor.network.di;

import com.google.gson.Gson;
import com.dravilor.network.interceptor.StatusCodeInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterceptorModule_ProvideStatusCodeInterceptorFactory implements Factory<StatusCodeInterceptor> {
  private final InterceptorModule module;

  private final Provider<Gson> jsonProvider;

  public InterceptorModule_ProvideStatusCodeInterceptorFactory(InterceptorModule module,
      Provider<Gson> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public StatusCodeInterceptor get() {
    return provideStatusCodeInterceptor(module, jsonProvider.get());
  }

  public static InterceptorModule_ProvideStatusCodeInterceptorFactory create(
      InterceptorModule module, Provider<Gson> jsonProvider) {
    return new InterceptorModule_ProvideStatusCodeInterceptorFactory(module, jsonProvider);
  }

  public static StatusCodeInterceptor provideStatusCodeInterceptor(InterceptorModule instance,
      Gson json) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatusCodeInterceptor(json));
  }
}
