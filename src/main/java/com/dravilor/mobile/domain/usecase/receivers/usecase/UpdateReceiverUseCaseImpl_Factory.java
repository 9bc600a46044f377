/*
 * Supplies UpdateReceiverUseCaseImpl objects to Dagger using a provider of
 * ReceiversRemoteDataSource. The provider is kept in a final field for the factory's lifetime, and
 * each get() resolves it once and wraps the result in a fresh use case via newInstance.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase;

import com.dravilor.mobile.domain.usecase.receivers.ReceiversRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateReceiverUseCaseImpl_Factory implements Factory<UpdateReceiverUseCaseImpl> {
  private final Provider<ReceiversRemoteDataSource> receiversRemoteDataSourceProvider;

  public UpdateReceiverUseCaseImpl_Factory(
      Provider<ReceiversRemoteDataSource> receiversRemoteDataSourceProvider) {
    this.receiversRemoteDataSourceProvider = receiversRemoteDataSourceProvider;
  }

  @Override
  public UpdateReceiverUseCaseImpl get() {
    // No instance is remembered between calls, so each get() produces a distinct
    // UpdateReceiverUseCaseImpl even when the provider returns the same data source.
    return newInstance(receiversRemoteDataSourceProvider.get());
  }

  public static UpdateReceiverUseCaseImpl_Factory create(
      Provider<ReceiversRemoteDataSource> receiversRemoteDataSourceProvider) {
    return new UpdateReceiverUseCaseImpl_Factory(receiversRemoteDataSourceProvider);
  }

  public static UpdateReceiverUseCaseImpl newInstance(
      ReceiversRemoteDataSource receiversRemoteDataSource) {
    return new UpdateReceiverUseCaseImpl(receiversRemoteDataSource);
  }
}
