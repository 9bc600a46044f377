/*
 * Builds the TokenStorage binding from three inputs, SharedPreferences, an AntifraudManager and a
 * UserStorage, by passing them to StorageModule.provideTokenStorage$app_googlePlayRelease. Each
 * input comes from its own provider and is resolved only when get() runs, so TokenStorage creation
 * pulls in the whole UserStorage chain at that point. The module's result is null-checked before
 * it is returned.
 */
package com.dravilor.mobile.di.module;

import android.content.SharedPreferences;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.tokenstorage.TokenStorage;
import com.dravilor.userstorage.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideTokenStorage$app_googlePlayReleaseFactory implements Factory<TokenStorage> {
  private final StorageModule module;

  /**
   * Provides the SharedPreferences passed as the first module argument.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Provides the AntifraudManager handed to the module alongside the preferences.
   */
  private final Provider<AntifraudManager> antifraudManagerProvider;

  /**
   * Resolving this provider builds or fetches a UserStorage, which may in turn resolve its own
   * Prefs and LocalDataSource dependencies.
   */
  private final Provider<UserStorage> userStorageProvider;

  public StorageModule_ProvideTokenStorage$app_googlePlayReleaseFactory(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AntifraudManager> antifraudManagerProvider,
      Provider<UserStorage> userStorageProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.antifraudManagerProvider = antifraudManagerProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public TokenStorage get() {
    // Arguments are evaluated left to right: SharedPreferences first, then AntifraudManager, then
    // UserStorage. If an earlier provider throws, the later ones are not queried and the module
    // method is not called.
    return provideTokenStorage$app_googlePlayRelease(module, sharedPreferencesProvider.get(), antifraudManagerProvider.get(), userStorageProvider.get());
  }

  public static StorageModule_ProvideTokenStorage$app_googlePlayReleaseFactory create(
      StorageModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AntifraudManager> antifraudManagerProvider,
      Provider<UserStorage> userStorageProvider) {
    // Only stores the providers; no dependency is resolved until get().
    return new StorageModule_ProvideTokenStorage$app_googlePlayReleaseFactory(module, sharedPreferencesProvider, antifraudManagerProvider, userStorageProvider);
  }

  public static TokenStorage provideTokenStorage$app_googlePlayRelease(StorageModule instance,
      SharedPreferences sharedPreferences, AntifraudManager antifraudManager,
      UserStorage userStorage) {
    // Static entry point for callers that already hold all three values; a null TokenStorage from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenStorage$app_googlePlayRelease(sharedPreferences, antifraudManager, userStorage));
  }
}
