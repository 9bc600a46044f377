/*
 * Creates AccountGeneratePMOUseCaseImpl for Dagger's graph, with one MyHomeRemoteDataSource
 * provider as its only dependency.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountGeneratePMOUseCaseImpl_Factory implements Factory<AccountGeneratePMOUseCaseImpl> {
  /**
   * Stored unresolved; nothing is fetched until get is called.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public AccountGeneratePMOUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public AccountGeneratePMOUseCaseImpl get() {
    // Resolves the provider and delegates to newInstance, so both paths construct the use case the
    // same way.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching.
   */
  public static AccountGeneratePMOUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new AccountGeneratePMOUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static AccountGeneratePMOUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new AccountGeneratePMOUseCaseImpl(myHomeRemoteDataSource);
  }
}
