/*
 * Supplies GetReceiversListUseCaseImpl objects to Dagger from a provider of
 * ReceiversRemoteDataSource. get() resolves the data source and delegates to newInstance, which
 * constructs a new use case on every call; create is a static equivalent of the constructor.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase;

import com.dravilor.mobile.domain.usecase.receivers.ReceiversRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReceiversListUseCaseImpl_Factory implements Factory<GetReceiversListUseCaseImpl> {
  private final Provider<ReceiversRemoteDataSource> receiversRemoteDataSourceProvider;

  public GetReceiversListUseCaseImpl_Factory(
      Provider<ReceiversRemoteDataSource> receiversRemoteDataSourceProvider) {
    this.receiversRemoteDataSourceProvider = receiversRemoteDataSourceProvider;
  }

  @Override
  public GetReceiversListUseCaseImpl get() {
    return newInstance(receiversRemoteDataSourceProvider.get());
  }

  public static GetReceiversListUseCaseImpl_Factory create(
      Provider<ReceiversRemoteDataSource> receiversRemoteDataSourceProvider) {
    return new GetReceiversListUseCaseImpl_Factory(receiversRemoteDataSourceProvider);
  }

  /**
   * Lets a caller build the use case from an already resolved data source with no provider; get()
   * goes through here too, so both paths construct it identically.
   */
  public static GetReceiversListUseCaseImpl newInstance(
      ReceiversRemoteDataSource receiversRemoteDataSource) {
    return new GetReceiversListUseCaseImpl(receiversRemoteDataSource);
  }
}
