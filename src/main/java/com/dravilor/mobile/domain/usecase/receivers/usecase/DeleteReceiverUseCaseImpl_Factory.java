/*
 * Supplies DeleteReceiverUseCaseImpl objects to Dagger, built from a provider of
 * ReceiversRemoteDataSource. Each get() draws a data source from that provider and hands it to
 * newInstance, so every call returns a new use case and this class caches nothing.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase;

import com.dravilor.mobile.domain.usecase.receivers.ReceiversRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteReceiverUseCaseImpl_Factory implements Factory<DeleteReceiverUseCaseImpl> {
  private final Provider<ReceiversRemoteDataSource> receiversRemoteDataSourceProvider;

  public DeleteReceiverUseCaseImpl_Factory(Provider<ReceiversRemoteDataSource> receiversRemoteDataSourceProvider) {
    this.receiversRemoteDataSourceProvider = receiversRemoteDataSourceProvider;
  }

  @Override
  public DeleteReceiverUseCaseImpl get() {
    // The provider is queried on each call, so whether two use cases share one data source depends
    // only on how that provider is bound.
    return newInstance(receiversRemoteDataSourceProvider.get());
  }

  public static DeleteReceiverUseCaseImpl_Factory create(
      Provider<ReceiversRemoteDataSource> receiversRemoteDataSourceProvider) {
    return new DeleteReceiverUseCaseImpl_Factory(receiversRemoteDataSourceProvider);
  }

  public static DeleteReceiverUseCaseImpl newInstance(
      ReceiversRemoteDataSource receiversRemoteDataSource) {
    return new DeleteReceiverUseCaseImpl(receiversRemoteDataSource);
  }
}
