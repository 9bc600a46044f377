/*
 * Supplies GetCategoriesUseCaseImpl objects for Dagger. get() obtains a MyHomeRemoteDataSource
 * from the held provider and forwards it to newInstance, which calls the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoriesUseCaseImpl_Factory implements Factory<GetCategoriesUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetCategoriesUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetCategoriesUseCaseImpl get() {
    // There is no caching, so every invocation returns a distinct use case.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  /**
   * Returns a new factory on each call, and two factories over the same provider are independent
   * objects.
   */
  public static GetCategoriesUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetCategoriesUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetCategoriesUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetCategoriesUseCaseImpl(myHomeRemoteDataSource);
  }
}
