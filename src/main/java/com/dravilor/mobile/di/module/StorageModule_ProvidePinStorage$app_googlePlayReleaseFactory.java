/*
 * Supplies the PinStorage binding by giving a SharedPreferences to
 * StorageModule.providePinStorage$app_googlePlayRelease. The preferences provider is resolved
 * inside get(), so the storage is built from whatever SharedPreferences that provider yields at
 * that moment, and a null result is rejected.
 */
package com.dravilor.mobile.di.module;

import android.content.SharedPreferences;

import com.dravilor.pinstorage.api.PinStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidePinStorage$app_googlePlayReleaseFactory implements Factory<PinStorage> {
  private final StorageModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageModule_ProvidePinStorage$app_googlePlayReleaseFactory(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PinStorage get() {
    // Each call resolves SharedPreferences afresh and rebuilds through the module; sharing a
    // single PinStorage must be arranged by the module or by scoping outside this class.
    return providePinStorage$app_googlePlayRelease(module, sharedPreferencesProvider.get());
  }

  public static StorageModule_ProvidePinStorage$app_googlePlayReleaseFactory create(
      StorageModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Nothing is resolved here; the module and provider are only stored for later get() calls.
    return new StorageModule_ProvidePinStorage$app_googlePlayReleaseFactory(module, sharedPreferencesProvider);
  }

  public static PinStorage providePinStorage$app_googlePlayRelease(StorageModule instance,
      SharedPreferences sharedPreferences) {
    // The non-null check turns a null PinStorage into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePinStorage$app_googlePlayRelease(sharedPreferences));
  }
}
