/*
 * Supplies the Gson instance from RetrofitModule: get() forwards to the static provide method,
 * which calls the module and throws a NullPointerException on a null result. Nothing is cached
 * here, so each get() calls the module again.
 */
package com.dravilor.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideGson$network_googlePlayReleaseFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGson$network_googlePlayReleaseFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$network_googlePlayRelease(module);
  }

  public static RetrofitModule_ProvideGson$network_googlePlayReleaseFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideGson$network_googlePlayReleaseFactory(module);
  }

  public static Gson provideGson$network_googlePlayRelease(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson$network_googlePlayRelease());
  }
}
