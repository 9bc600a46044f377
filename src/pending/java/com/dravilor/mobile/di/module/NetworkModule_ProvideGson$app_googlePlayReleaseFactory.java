/*
 * Supplies the Gson instance to Dagger by calling NetworkModule's
 * provideGson$app_googlePlayRelease; it needs no other dependencies, so only the module is held.
 */
package com.dravilor.mobile.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGson$app_googlePlayReleaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGson$app_googlePlayReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Calls the module again on every request; nothing is cached here.
    return provideGson$app_googlePlayRelease(module);
  }

  public static NetworkModule_ProvideGson$app_googlePlayReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGson$app_googlePlayReleaseFactory(module);
  }

  public static Gson provideGson$app_googlePlayRelease(NetworkModule instance) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson$app_googlePlayRelease());
  }
}
