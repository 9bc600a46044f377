/*
 * Produces the SharedPreferences binding from an Android Context via
 * StorageModule.provideSharedPreferences$app_googlePlayRelease. The Context is requested only when
 * get() runs, and the module's result must be non-null.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSharedPreferences$app_googlePlayReleaseFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedPreferences$app_googlePlayReleaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched on every call, so the provider's lifetime rules decide which Context
    // the preferences are opened from.
    return provideSharedPreferences$app_googlePlayRelease(module, contextProvider.get());
  }

  public static StorageModule_ProvideSharedPreferences$app_googlePlayReleaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideSharedPreferences$app_googlePlayReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_googlePlayRelease(StorageModule instance,
      Context context) {
    // A null SharedPreferences from the module throws NullPointerException here, before storage
    // bindings that depend on it are built.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences$app_googlePlayRelease(context));
  }
}
