/*
 * Wraps InterceptorModule's logging-interceptor method as a factory: get() calls the static
 * provide method, which asks the module for an OkHttp HttpLoggingInterceptor and throws a
 * NullPointerException if the module returns null. It needs no other dependencies, and nothing is
 * cached, so each get() returns whatever the module produces on that call.
 */
package com.dravilor.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorModule_ProvideLoggingInterceptor$network_googlePlayReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final InterceptorModule module;

  public InterceptorModule_ProvideLoggingInterceptor$network_googlePlayReleaseFactory(
      InterceptorModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor$network_googlePlayRelease(module);
  }

  public static InterceptorModule_ProvideLoggingInterceptor$network_googlePlayReleaseFactory create(
      InterceptorModule module) {
    return new InterceptorModule_ProvideLoggingInterceptor$network_googlePlayReleaseFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor$network_googlePlayRelease(
      InterceptorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor$network_googlePlayRelease());
  }
}
