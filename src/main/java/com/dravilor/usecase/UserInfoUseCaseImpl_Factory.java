/*
 * Creates UserInfoUseCaseImpl objects for Dagger from a provider of the login data source. The
 * constructor and create only keep the provider, and get resolves it and passes it to newInstance,
 * which calls the constructor.
 */
package com.dravilor.usecase;

import com.dravilor.auth.api.datasource.AuthLoginDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoUseCaseImpl_Factory implements Factory<UserInfoUseCaseImpl> {
  private final Provider<AuthLoginDataSource> authLoginDataSourceProvider;

  public UserInfoUseCaseImpl_Factory(Provider<AuthLoginDataSource> authLoginDataSourceProvider) {
    this.authLoginDataSourceProvider = authLoginDataSourceProvider;
  }

  @Override
  public UserInfoUseCaseImpl get() {
    return newInstance(authLoginDataSourceProvider.get());
  }

  public static UserInfoUseCaseImpl_Factory create(
      Provider<AuthLoginDataSource> authLoginDataSourceProvider) {
    return new UserInfoUseCaseImpl_Factory(authLoginDataSourceProvider);
  }

  /**
   * Builds the use case directly from a data source, skipping any provider.
   */
  public static UserInfoUseCaseImpl newInstance(AuthLoginDataSource authLoginDataSource) {
    return new UserInfoUseCaseImpl(authLoginDataSource);
  }
}
