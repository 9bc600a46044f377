/*
 * Creates ResetPasswordUseCaseImpl objects for Dagger. create stores a provider of the login data
 * source, and get resolves it and hands it to newInstance, which calls the constructor.
 */
package com.dravilor.usecase;

import com.dravilor.auth.api.datasource.AuthLoginDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCaseImpl_Factory implements Factory<ResetPasswordUseCaseImpl> {
  private final Provider<AuthLoginDataSource> dataSourceProvider;

  public ResetPasswordUseCaseImpl_Factory(Provider<AuthLoginDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ResetPasswordUseCaseImpl get() {
    // Every call yields a new use case wrapping whatever the provider returns at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static ResetPasswordUseCaseImpl_Factory create(
      Provider<AuthLoginDataSource> dataSourceProvider) {
    return new ResetPasswordUseCaseImpl_Factory(dataSourceProvider);
  }

  public static ResetPasswordUseCaseImpl newInstance(AuthLoginDataSource dataSource) {
    return new ResetPasswordUseCaseImpl(dataSource);
  }
}
