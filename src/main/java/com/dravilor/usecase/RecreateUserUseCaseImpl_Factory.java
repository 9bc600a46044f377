/*
 * Creates RecreateUserUseCaseImpl objects for Dagger. create keeps a provider of the login data
 * source, and get resolves it and passes it to newInstance, which calls the constructor.
 */
package com.dravilor.usecase;

import com.dravilor.auth.api.datasource.AuthLoginDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecreateUserUseCaseImpl_Factory implements Factory<RecreateUserUseCaseImpl> {
  private final Provider<AuthLoginDataSource> dataSourceProvider;

  public RecreateUserUseCaseImpl_Factory(Provider<AuthLoginDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RecreateUserUseCaseImpl get() {
    // The provider is resolved anew on each call, so no instance is kept here.
    return newInstance(dataSourceProvider.get());
  }

  public static RecreateUserUseCaseImpl_Factory create(
      Provider<AuthLoginDataSource> dataSourceProvider) {
    return new RecreateUserUseCaseImpl_Factory(dataSourceProvider);
  }

  public static RecreateUserUseCaseImpl newInstance(AuthLoginDataSource dataSource) {
    return new RecreateUserUseCaseImpl(dataSource);
  }
}
