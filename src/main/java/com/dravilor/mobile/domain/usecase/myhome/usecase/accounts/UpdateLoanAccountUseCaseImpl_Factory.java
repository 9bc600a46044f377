/*
 * Provides UpdateLoanAccountUseCaseImpl objects to Dagger. The factory keeps a
 * MyHomeRemoteDataSource provider and asks it for a data source only inside get.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLoanAccountUseCaseImpl_Factory implements Factory<UpdateLoanAccountUseCaseImpl> {
  /**
   * Never reassigned, so every use case from this factory draws on the same provider.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public UpdateLoanAccountUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public UpdateLoanAccountUseCaseImpl get() {
    // Delegates construction to newInstance, so both paths build the use case identically.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  /**
   * Wraps the constructor with no caching or checks.
   */
  public static UpdateLoanAccountUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new UpdateLoanAccountUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static UpdateLoanAccountUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new UpdateLoanAccountUseCaseImpl(myHomeRemoteDataSource);
  }
}
