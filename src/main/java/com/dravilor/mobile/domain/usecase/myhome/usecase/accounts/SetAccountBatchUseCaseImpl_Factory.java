/*
 * Creates SetAccountBatchUseCaseImpl instances for Dagger, resolving one MyHomeRemoteDataSource
 * from its provider per request.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAccountBatchUseCaseImpl_Factory implements Factory<SetAccountBatchUseCaseImpl> {
  /**
   * The sole input; the factory stores it as-is and holds no other state.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public SetAccountBatchUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public SetAccountBatchUseCaseImpl get() {
    // The provider lookup happens here, at request time, and the use case wraps the result.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static SetAccountBatchUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new SetAccountBatchUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  /**
   * Callable without a factory when a data source is already available.
   */
  public static SetAccountBatchUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new SetAccountBatchUseCaseImpl(myHomeRemoteDataSource);
  }
}
