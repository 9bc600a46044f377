/*
 * Provides SearchSuppliersUseCaseImpl instances for Dagger. Each one is wired to a
 * MyHomeRemoteDataSource fetched from the held provider whenever get() is called.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuppliersUseCaseImpl_Factory implements Factory<SearchSuppliersUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public SearchSuppliersUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public SearchSuppliersUseCaseImpl get() {
    // Repeated calls give distinct use case objects, and the factory itself keeps no per-call
    // state.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static SearchSuppliersUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new SearchSuppliersUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  /**
   * Performs the same construction as get() without the provider step, for callers that already
   * have a data source.
   */
  public static SearchSuppliersUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new SearchSuppliersUseCaseImpl(myHomeRemoteDataSource);
  }
}
