/*
 * Supplies AuthSubmitPhoneUseCaseImpl objects to Dagger from a provider of the phone auth data
 * source. create stores the provider, and get resolves it and passes the result to newInstance,
 * which just calls the constructor.
 */
package com.dravilor.usecase;

import com.dravilor.auth.api.datasource.AuthByPhoneDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSubmitPhoneUseCaseImpl_Factory implements Factory<AuthSubmitPhoneUseCaseImpl> {
  private final Provider<AuthByPhoneDataSource> authByPhoneDataSourceProvider;

  public AuthSubmitPhoneUseCaseImpl_Factory(
      Provider<AuthByPhoneDataSource> authByPhoneDataSourceProvider) {
    this.authByPhoneDataSourceProvider = authByPhoneDataSourceProvider;
  }

  @Override
  public AuthSubmitPhoneUseCaseImpl get() {
    // The provider is consulted on every call, so this factory itself caches nothing.
    return newInstance(authByPhoneDataSourceProvider.get());
  }

  public static AuthSubmitPhoneUseCaseImpl_Factory create(
      Provider<AuthByPhoneDataSource> authByPhoneDataSourceProvider) {
    return new AuthSubmitPhoneUseCaseImpl_Factory(authByPhoneDataSourceProvider);
  }

  public static AuthSubmitPhoneUseCaseImpl newInstance(
      AuthByPhoneDataSource authByPhoneDataSource) {
    return new AuthSubmitPhoneUseCaseImpl(authByPhoneDataSource);
  }
}
