/*
 * Supplies the UserStorage binding by combining a Prefs and a LocalDataSource in
 * StorageModule.provideUserStorage$app_googlePlayRelease. Both providers are resolved inside
 * get(), Prefs first, and the resulting UserStorage is null-checked before it is returned.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.userstorage.UserStorage;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideUserStorage$app_googlePlayReleaseFactory implements Factory<UserStorage> {
  private final StorageModule module;

  private final Provider<Prefs> prefsProvider;

  /**
   * Supplies the LocalDataSource that the module receives as its second argument.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  public StorageModule_ProvideUserStorage$app_googlePlayReleaseFactory(StorageModule module,
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UserStorage get() {
    // Prefs is fetched before LocalDataSource; each call resolves both again and goes through the
    // module, so instance sharing depends on the providers and the module.
    return provideUserStorage$app_googlePlayRelease(module, prefsProvider.get(), localDataSourceProvider.get());
  }

  public static StorageModule_ProvideUserStorage$app_googlePlayReleaseFactory create(
      StorageModule module, Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    // Holds the two providers for later use without resolving them.
    return new StorageModule_ProvideUserStorage$app_googlePlayReleaseFactory(module, prefsProvider, localDataSourceProvider);
  }

  public static UserStorage provideUserStorage$app_googlePlayRelease(StorageModule instance,
      Prefs prefs, LocalDataSource localDataSource) {
    // Throws NullPointerException if the module returns null, so dependents such as TokenStorage
    // never receive a missing UserStorage.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStorage$app_googlePlayRelease(prefs, localDataSource));
  }
}
