/*
 * Supplies GetBranchesUseCaseImpl objects: get() asks the stored provider for a
 * MyHomeRemoteDataSource and hands it to newInstance, which runs the constructor with it.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.branches;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBranchesUseCaseImpl_Factory implements Factory<GetBranchesUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetBranchesUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetBranchesUseCaseImpl get() {
    // The provider is asked again on every call and a new use case is built each time, so whether
    // callers share one data source depends on how that binding is scoped.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetBranchesUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    // create only stores the provider; no data source is fetched until get() runs.
    return new GetBranchesUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetBranchesUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetBranchesUseCaseImpl(myHomeRemoteDataSource);
  }
}
