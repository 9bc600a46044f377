/*
 * Wires AccountGenerateUseCaseImpl into Dagger by turning a MyHomeRemoteDataSource provider into a
 * use case on each get call.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountGenerateUseCaseImpl_Factory implements Factory<AccountGenerateUseCaseImpl> {
  /**
   * The only dependency; the factory keeps the provider itself so each get can resolve it afresh.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public AccountGenerateUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public AccountGenerateUseCaseImpl get() {
    // No caching here: two calls yield two distinct use case objects.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static AccountGenerateUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new AccountGenerateUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  /**
   * Lets a caller pass a data source directly instead of going through a provider.
   */
  public static AccountGenerateUseCaseImpl newInstance(MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new AccountGenerateUseCaseImpl(myHomeRemoteDataSource);
  }
}
