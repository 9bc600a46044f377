/*
 * Makes GetPersonalAccountsUseCaseImpl available through Dagger, with MyHomeRemoteDataSource as
 * the single dependency.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalAccountsUseCaseImpl_Factory implements Factory<GetPersonalAccountsUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetPersonalAccountsUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    // Only an assignment; nothing is resolved or checked here.
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetPersonalAccountsUseCaseImpl get() {
    // Pulls a data source from the provider, then constructs the use case through newInstance,
    // giving a new object every time.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  /**
   * Static factory method equal to the public constructor; it adds no validation, so a null
   * provider only surfaces when get runs.
   */
  public static GetPersonalAccountsUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetPersonalAccountsUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetPersonalAccountsUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetPersonalAccountsUseCaseImpl(myHomeRemoteDataSource);
  }
}
