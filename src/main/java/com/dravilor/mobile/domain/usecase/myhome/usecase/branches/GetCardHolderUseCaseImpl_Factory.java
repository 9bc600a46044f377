/*
 * Supplies GetCardHolderUseCaseImpl objects by reading a MyHomeRemoteDataSource from the stored
 * provider in get() and passing it to newInstance, which calls the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.branches;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardHolderUseCaseImpl_Factory implements Factory<GetCardHolderUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetCardHolderUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetCardHolderUseCaseImpl get() {
    // Each call builds a fresh use case, and the data source is looked up at that moment rather
    // than at factory creation, so a late-bound or lazily created source is picked up.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetCardHolderUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetCardHolderUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetCardHolderUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    // newInstance skips the provider entirely, for callers that already hold a data source.
    return new GetCardHolderUseCaseImpl(myHomeRemoteDataSource);
  }
}
