/*
 * Gives Dagger a way to make AddAccountTuitUseCaseImpl. The factory stores a
 * MyHomeRemoteDataSource provider and, on get, resolves it and passes the result to newInstance.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountTuitUseCaseImpl_Factory implements Factory<AddAccountTuitUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public AddAccountTuitUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public AddAccountTuitUseCaseImpl get() {
    // Returns a distinct object per call; the factory keeps no instance of its own.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  /**
   * Same as calling the constructor, but static, so a factory can be obtained without new.
   */
  public static AddAccountTuitUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new AddAccountTuitUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static AddAccountTuitUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new AddAccountTuitUseCaseImpl(myHomeRemoteDataSource);
  }
}
