/*
 * Builds UpdateAccountUseCaseImpl for Dagger from a MyHomeRemoteDataSource provider held by the
 * factory.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountUseCaseImpl_Factory implements Factory<UpdateAccountUseCaseImpl> {
  /**
   * Set once by the constructor; get reads it on every call.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public UpdateAccountUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public UpdateAccountUseCaseImpl get() {
    // Each get resolves the provider and returns a new use case, not a cached one.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  /**
   * Static counterpart to the constructor with identical behaviour.
   */
  public static UpdateAccountUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new UpdateAccountUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  /**
   * The same construction step that get uses.
   */
  public static UpdateAccountUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new UpdateAccountUseCaseImpl(myHomeRemoteDataSource);
  }
}
