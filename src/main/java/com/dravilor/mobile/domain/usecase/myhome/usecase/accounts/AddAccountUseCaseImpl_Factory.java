/*
 * Constructs AddAccountUseCaseImpl on demand for Dagger, depending only on MyHomeRemoteDataSource.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountUseCaseImpl_Factory implements Factory<AddAccountUseCaseImpl> {
  /**
   * Resolved lazily; merely creating the factory does not touch the data source.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public AddAccountUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public AddAccountUseCaseImpl get() {
    // Fetch, then construct: one provider lookup and one new use case per call.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static AddAccountUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new AddAccountUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  /**
   * Static, so it can be used without a factory object when a data source is already in hand.
   */
  public static AddAccountUseCaseImpl newInstance(MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new AddAccountUseCaseImpl(myHomeRemoteDataSource);
  }
}
