/*
 * Supplies ChuckerInterceptor through Dagger's Factory interface. get() takes a Context from
 * contextProvider and asks InterceptorModule.provideChuckerInterceptor for the interceptor. create
 * and the static provideChuckerInterceptor let callers build the factory or call the module
 * directly.
 */
package com.dravilor.network.di;

import android.content.Context;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InterceptorModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final InterceptorModule module;

  private final Provider<Context> contextProvider;

  public InterceptorModule_ProvideChuckerInterceptorFactory(InterceptorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // The module is called on every get(); this factory caches nothing.
    return provideChuckerInterceptor(module, contextProvider.get());
  }

  public static InterceptorModule_ProvideChuckerInterceptorFactory create(InterceptorModule module, Provider<Context> contextProvider) {
    return new InterceptorModule_ProvideChuckerInterceptorFactory(module, contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(InterceptorModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null interceptor never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor(context));
  }
}
