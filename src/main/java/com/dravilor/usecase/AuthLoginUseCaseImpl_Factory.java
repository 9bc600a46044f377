/*
 * Builds AuthLoginUseCaseImpl objects for Dagger from three providers: a login data source, a
 * runtime auth data holder and user storage. The constructor and create only store the providers,
 * and nothing is resolved until get is called. get asks each provider for a value in constructor
 * order and passes the three values to newInstance. newInstance calls the constructor directly and
 * can be used without any providers.
 */
package com.dravilor.usecase;

import com.dravilor.auth.api.datasource.AuthLoginDataSource;
import com.dravilor.session.RuntimeAuthDataHolder;
import com.dravilor.userstorage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthLoginUseCaseImpl_Factory implements Factory<AuthLoginUseCaseImpl> {
  private final Provider<AuthLoginDataSource> dataSourceProvider;

  private final Provider<RuntimeAuthDataHolder> runtimeTokenHolderProvider;

  private final Provider<UserStorage> userStorageProvider;

  public AuthLoginUseCaseImpl_Factory(Provider<AuthLoginDataSource> dataSourceProvider,
      Provider<RuntimeAuthDataHolder> runtimeTokenHolderProvider,
      Provider<UserStorage> userStorageProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.runtimeTokenHolderProvider = runtimeTokenHolderProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public AuthLoginUseCaseImpl get() {
    // Each call resolves all three providers again, so whether instances are shared depends on the
    // providers, not on this factory.
    return newInstance(dataSourceProvider.get(), runtimeTokenHolderProvider.get(), userStorageProvider.get());
  }

  public static AuthLoginUseCaseImpl_Factory create(
      Provider<AuthLoginDataSource> dataSourceProvider,
      Provider<RuntimeAuthDataHolder> runtimeTokenHolderProvider,
      Provider<UserStorage> userStorageProvider) {
    return new AuthLoginUseCaseImpl_Factory(dataSourceProvider, runtimeTokenHolderProvider, userStorageProvider);
  }

  public static AuthLoginUseCaseImpl newInstance(AuthLoginDataSource dataSource,
      RuntimeAuthDataHolder runtimeTokenHolder, UserStorage userStorage) {
    return new AuthLoginUseCaseImpl(dataSource, runtimeTokenHolder, userStorage);
  }
}
