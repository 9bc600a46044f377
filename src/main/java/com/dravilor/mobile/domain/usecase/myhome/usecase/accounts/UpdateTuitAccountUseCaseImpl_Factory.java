/*
 * Turns a stored MyHomeRemoteDataSource provider into UpdateTuitAccountUseCaseImpl instances for
 * Dagger, one per get call.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTuitAccountUseCaseImpl_Factory implements Factory<UpdateTuitAccountUseCaseImpl> {
  /**
   * Held unresolved until get; creating the factory fetches nothing.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public UpdateTuitAccountUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public UpdateTuitAccountUseCaseImpl get() {
    // Fetches the data source and builds the use case; repeated calls give distinct objects.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static UpdateTuitAccountUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new UpdateTuitAccountUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  /**
   * Builds the use case from a data source the caller already holds, skipping the provider.
   */
  public static UpdateTuitAccountUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new UpdateTuitAccountUseCaseImpl(myHomeRemoteDataSource);
  }
}
