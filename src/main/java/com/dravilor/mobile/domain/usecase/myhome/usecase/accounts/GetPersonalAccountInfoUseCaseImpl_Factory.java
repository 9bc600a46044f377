/*
 * Supplies GetPersonalAccountInfoUseCaseImpl to Dagger, building each instance from a
 * MyHomeRemoteDataSource taken from a stored provider.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalAccountInfoUseCaseImpl_Factory implements Factory<GetPersonalAccountInfoUseCaseImpl> {
  /**
   * Kept as a provider rather than a data source, so resolution is deferred until get.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetPersonalAccountInfoUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetPersonalAccountInfoUseCaseImpl get() {
    // No state is cached between calls; each call returns a fresh use case.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetPersonalAccountInfoUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetPersonalAccountInfoUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  /**
   * Direct construction path shared with get, taking an already resolved data source.
   */
  public static GetPersonalAccountInfoUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetPersonalAccountInfoUseCaseImpl(myHomeRemoteDataSource);
  }
}
