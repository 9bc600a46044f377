/*
 * Builds PasswordSubmitUseCaseImpl objects for Dagger from providers of the phone auth data
 * source, a runtime auth data holder and user storage. The constructor and create only keep the
 * providers. On each call, get resolves them in that order and hands the three values to
 * newInstance. newInstance calls the constructor and can also be used directly with objects the
 * caller already holds.
 */
package com.dravilor.usecase;

import com.dravilor.auth.api.datasource.AuthByPhoneDataSource;
import com.dravilor.session.RuntimeAuthDataHolder;
import com.dravilor.userstorage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordSubmitUseCaseImpl_Factory implements Factory<PasswordSubmitUseCaseImpl> {
  private final Provider<AuthByPhoneDataSource> dataSourceProvider;

  private final Provider<RuntimeAuthDataHolder> runtimeTokenHolderProvider;

  private final Provider<UserStorage> userStorageProvider;

  public PasswordSubmitUseCaseImpl_Factory(Provider<AuthByPhoneDataSource> dataSourceProvider,
      Provider<RuntimeAuthDataHolder> runtimeTokenHolderProvider,
      Provider<UserStorage> userStorageProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.runtimeTokenHolderProvider = runtimeTokenHolderProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PasswordSubmitUseCaseImpl get() {
    // A new use case is built on every call, and any sharing of the data source, holder or storage
    // comes from the providers themselves.
    return newInstance(dataSourceProvider.get(), runtimeTokenHolderProvider.get(), userStorageProvider.get());
  }

  public static PasswordSubmitUseCaseImpl_Factory create(
      Provider<AuthByPhoneDataSource> dataSourceProvider,
      Provider<RuntimeAuthDataHolder> runtimeTokenHolderProvider,
      Provider<UserStorage> userStorageProvider) {
    return new PasswordSubmitUseCaseImpl_Factory(dataSourceProvider, runtimeTokenHolderProvider, userStorageProvider);
  }

  public static PasswordSubmitUseCaseImpl newInstance(AuthByPhoneDataSource dataSource,
      RuntimeAuthDataHolder runtimeTokenHolder, UserStorage userStorage) {
    return new PasswordSubmitUseCaseImpl(dataSource, runtimeTokenHolder, userStorage);
  }
}
